package app.cache;

import kotlin.jvm.functions.Function2;

/**
 * Function reference to lockWithoutOwner with arity 2: a mutex and a continuation.
 */
public final class LockWithoutOwnerFunction extends kotlin.jvm.internal.FunctionReferenceImpl implements Function2 {
    public static final LockWithoutOwnerFunction INSTANCE = new LockWithoutOwnerFunction(2, BitstreamSkipper.class, "lockWithoutOwner",
            "lockWithoutOwner(Lkotlinx/coroutines/sync/Mutex;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 1);

    public LockWithoutOwnerFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object mutex, Object continuation) {
        Object result = ((kotlinx.coroutines.sync.Mutex) mutex).lock(null, (kotlin.coroutines.Continuation<Object>) continuation);
        // The suspension marker must be passed through unchanged so the caller suspends; any other
        // result becomes unit.
        if (result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return kotlin.Unit.INSTANCE;
    }
}
