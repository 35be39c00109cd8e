package app.channels;

import app.common.EventSink;
import app.common.StreamHandler;
import app.engine.Messenger;

import java.nio.ByteOrder;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A named event channel: the "listen" call hands the handler a new sink, which ends the sink before
 * it and becomes the active one; "cancel" ends the active sink and clears it. A sink's events go
 * out on the channel as envelopes only while it has not ended and is still the active one.
 */
public final class ServiceClient {
    public final Messenger messenger;
    public final String name;
    // The active sink, or null while no one listens.
    public final AtomicReference<EventSink> value = new AtomicReference<>();

    public ServiceClient(Messenger messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    public void setStreamHandler(StreamHandler handler) {
        messenger.setMessageHandler(name, handler == null ? null : (message, reply) -> {
            Object method = StandardCodec.INSTANCE.e(message.order(ByteOrder.LITTLE_ENDIAN));
            if ("listen".equals(method)) {
                EventSink sink = new EventSink(this);
                // Swapping first means the old sink fails its identity check before it is ended. A
                // repeated listen ends the previous sink.
                end(value.getAndSet(sink));
                handler.onListen(sink);
            } else if ("cancel".equals(method)) {
                // Cancel with no active sink still calls onCancel.
                end(value.getAndSet(null));
                handler.onCancel();
            } else {
                // Any other method gets an empty reply. The handler is not called and the sink is
                // unchanged.
                reply.reply(null);
                return;
            }
            // Listen and cancel are both answered with a success envelope holding null.
            reply.reply(Channel.envelope(0, (Object) null));
        });
    }

    private static void end(EventSink sink) {
        if (sink != null) sink.ended.set(true);
    }
}
