package app.sdk;

import app.queue.Serializer;

/** The replay SDK's config: its logger and serializer. */
public final class SdkConfig {
    public logging.LogSink logger;
    /**
     * Each config has one serializer, created with it, and serializer() always returns it.
     */
    public final Serializer serializer = new Serializer();

    public final Serializer serializer() {
        return serializer;
    }
}
