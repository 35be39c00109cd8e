package app.common;

import app.channels.MethodCall;
import app.channels.StandardCodec;
import app.engine.Messenger;
import app.results.MethodResult;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * A named method channel: incoming calls (method name, then arguments, in the standard codec) go
 * to the handler; its result goes back as an envelope (0 + value, or 1 + code, message, details;
 * not implemented = an empty reply).
 */
public final class MethodChannel {
    public final Messenger messenger;
    public final String name;

    public MethodChannel(Messenger messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    public void setMethodCallHandler(MethodHandler handler) {
        messenger.setMessageHandler(name, handler == null ? null : (message, reply) -> {
            message.order(ByteOrder.LITTLE_ENDIAN);
            Object method = StandardCodec.INSTANCE.e(message);
            Object arguments = StandardCodec.INSTANCE.e(message);
            try {
                handler.onMethodCall(new MethodCall((String) method, arguments), new MethodResult() {
                    public void success(Object result) {
                        reply.reply(envelope(0, result));
                    }

                    public void error(String code, String errorMessage, Object details) {
                        reply.reply(envelope(1, code, errorMessage, details));
                    }

                    public void notImplemented() {
                        reply.reply(null);
                    }
                });
            } catch (RuntimeException e) {
                reply.reply(envelope(1, "error", e.getMessage(), null));
            }
        });
    }

    public static ByteBuffer envelope(int kind, Object... values) {
        cb.t_2 out = new cb.t_2();
        out.write(kind);
        for (Object value : values) {
            StandardCodec.INSTANCE.k(out, value);
        }
        ByteBuffer buffer = ByteBuffer.allocateDirect(out.size());
        buffer.put(out.buffer(), 0, out.size());
        return buffer;
    }
}
