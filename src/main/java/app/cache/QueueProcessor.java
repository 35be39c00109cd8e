package app.cache;

/** Camera-pipe processing queue: items wait in queue until the processor drains them. */
public final class QueueProcessor {
    public final sb.g_2 queue = new sb.g_2();
}
