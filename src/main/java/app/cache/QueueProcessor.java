package app.cache;

/** Camera-pipe processing queue: items wait in queue until the processor drains them. */
public final class QueueProcessor {
    public final sb.g_2 queue = new sb.g_2();
    public final fc.l_2 processor;

    public QueueProcessor(fc.l_2 processor) {
        this.processor = processor;
    }

    // Hands every queued item to the processor, oldest first.
    public static Object process(QueueProcessor owner, OwnerContinuation continuation) {
        while (!owner.queue.isEmpty()) {
            owner.processor.a(owner.queue.removeFirst());
        }
        return kotlin.Unit.INSTANCE;
    }
}
