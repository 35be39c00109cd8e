package app.common;

/**
 * Receives a stream's listen and cancel events; onListen gets the sink to send events into.
 */
public interface StreamHandler {
    void onListen(EventSink events);

    void onCancel();
}
