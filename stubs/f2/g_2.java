// Stand-in for AndroidX DataStore preferences internals: minimal working versions.
package f2;

// The store's data: a flow that emits the current snapshot.
public final class g_2<T> {
    public final kotlin.jvm.functions.Function0<T> current;

    public g_2(kotlin.jvm.functions.Function0<T> current) {
        this.current = current;
    }

    public coroutines.ExplicitFlow i() {
        return (collector, continuation) -> collector.emit(current.invoke(), continuation);
    }
}
