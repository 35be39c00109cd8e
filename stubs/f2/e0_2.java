// Stand-in for AndroidX DataStore internals (obfuscated): plain types.
package f2;

public class e0_2 {
    public final java.util.List<Object> updates = new java.util.ArrayList<>();

    // Handles one update message of the store's actor.
    public static Object c(e0_2 store, p0_2 update, kotlin.coroutines.Continuation<Object> continuation) {
        store.updates.add(update);
        return kotlin.Unit.INSTANCE;
    }
}
