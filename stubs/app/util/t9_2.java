// Stand-in for AndroidX DataStore internals (obfuscated): plain types.
package app.util;

public final class t9_2 {
    // Runs the data migrations: each migration is a suspend (api) -> Any.
    @SuppressWarnings("unchecked")
    public static Object a(java.util.List<?> migrations, f2.j_2 api, kotlin.coroutines.Continuation<Object> continuation) {
        for (Object migration : migrations) {
            ((kotlin.jvm.functions.Function2<Object, Object, Object>) migration).invoke(api, continuation);
        }
        return kotlin.Unit.INSTANCE;
    }
}
