package app.common;

/** Where an event channel's events go while someone listens. */
public interface EventSink {
    void success(Object event);

    void error(String code, String message, Object details);
}
