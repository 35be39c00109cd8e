// Stand-in for Kotlin's CoroutineSingletons (obfuscated): the real suspension marker.
package wb;

public final class a_2 {
    public static final Object COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
}
