// Stand-in for Kotlin's ContinuationImpl, whose invokeSuspend is protected to callers outside it: resumes
// by re-entering invokeSuspend, then the completion.
package coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public abstract class ContinuationImpl implements kotlin.coroutines.Continuation<Object> {
    public final kotlin.coroutines.Continuation<Object> completion;

    public ContinuationImpl(kotlin.coroutines.Continuation<Object> completion) {
        this.completion = completion;
    }

    public abstract Object invokeSuspend(Object result);

    @Override
    public CoroutineContext getContext() {
        return completion != null ? completion.getContext() : EmptyCoroutineContext.INSTANCE;
    }

    @Override
    public void resumeWith(Object result) {
        Object outcome;
        try {
            outcome = invokeSuspend(result);
        } catch (Throwable t) {
            completion.resumeWith(kotlin.ResultKt.createFailure(t));
            return;
        }
        // Resumes the completion recursively; Kotlin's ContinuationImpl unrolls this into a loop.
        if (outcome != kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) completion.resumeWith(outcome);
    }
}
