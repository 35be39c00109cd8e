package app.channels;

import app.common.EventSink;
import app.common.MethodChannel;
import app.common.StreamHandler;
import app.engine.Messenger;

import java.nio.ByteOrder;

/**
 * A named event channel: the "listen" call hands the handler a sink whose events go out on the
 * channel as success envelopes; "cancel" ends it.
 */
public final class ServiceClient {
    public final Messenger messenger;
    public final String name;

    public ServiceClient(Messenger messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    public void setStreamHandler(StreamHandler handler) {
        messenger.setMessageHandler(name, handler == null ? null : (message, reply) -> {
            Object method = StandardCodec.INSTANCE.e(message.order(ByteOrder.LITTLE_ENDIAN));
            if ("listen".equals(method)) {
                handler.onListen(new EventSink() {
                    public void success(Object event) {
                        messenger.send(name, MethodChannel.envelope(0, event), null);
                    }

                    public void error(String code, String message, Object details) {
                        messenger.send(name, MethodChannel.envelope(1, code, message, details), null);
                    }
                });
            } else if ("cancel".equals(method)) {
                handler.onCancel();
            } else {
                reply.reply(null);
                return;
            }
            reply.reply(MethodChannel.envelope(0, (Object) null));
        });
    }
}
