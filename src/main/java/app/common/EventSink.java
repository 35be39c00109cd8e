package app.common;

import app.channels.Channel;
import app.channels.ServiceClient;

import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Where an event channel's events go while someone listens: out on the channel as envelopes, only
 * while this sink has not ended and is still the channel's active one.
 */
public final class EventSink {
    public final ServiceClient handler;
    public final AtomicBoolean ended = new AtomicBoolean();

    public EventSink(ServiceClient handler) {
        this.handler = handler;
    }

    public void success(Object event) {
        send(Channel.envelope(0, event));
    }

    public void error(String code, String message, Object details) {
        send(Channel.envelope(1, code, message, details));
    }

    private void send(ByteBuffer envelope) {
        // Both checks are needed. ended covers a cancelled sink, and the identity check covers a
        // sink replaced by a later listen. Otherwise the event is dropped silently.
        if (!ended.get() && handler.value.get() == this) handler.messenger.send(handler.name, envelope, null);
    }
}
