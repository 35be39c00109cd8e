package app.cache;

/**
 * Continuation for QueueProcessor.process that stores the resume value and re-enters the state
 * machine.
 */
public final class OwnerContinuation extends coroutines.ContinuationImpl {
    public int savedInt;
    public Object result;
    public int label;
    public final QueueProcessor owner;

    public OwnerContinuation(QueueProcessor owner, coroutines.ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells the state machine that this call is a resumption.
        this.label |= Integer.MIN_VALUE;
        return QueueProcessor.process(this.owner, this);
    }
}
