package app.cache;

/** Camera-pipe processing queue: items wait in queue until the processor drains them. */
public final class QueueProcessor {
    public final kotlin.collections.ArrayDeque queue = new kotlin.collections.ArrayDeque();
    public final kotlin.jvm.functions.Function1 processor;

    public QueueProcessor(kotlin.jvm.functions.Function1 processor) {
        this.processor = processor;
    }

    // Hands every queued item to the processor, oldest first.
    public static Object process(QueueProcessor owner, OwnerContinuation continuation) {
        // The loop re-checks the queue after each call, so items queued while draining are handled
        // in the same pass. An empty queue returns Unit at once.
        while (!owner.queue.isEmpty()) {
            owner.processor.invoke(owner.queue.removeFirst());
        }
        return kotlin.Unit.INSTANCE;
    }
}
