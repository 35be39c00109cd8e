package app.channels;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import org.json.JSONArray;
import org.json.JSONObject;

import app.embedding.ChannelCall;
import app.engine.Messenger;
import app.results.MethodResult;

/**
 * A method channel in the standard codec (method name, then arguments; replies as an envelope:
 * 0 + value, or 1 + code, message, details) or, with the JSON codec, as {"method", "args"} with
 * [result] or [code, message, details] replies; not implemented = an empty reply.
 */
public class Channel {
    public final Messenger messenger;
    public final String name;
    public final Object codec;

    public Channel(Messenger messenger, String name, Object codec, Object taskQueue) {
        this.messenger = messenger;
        this.name = name;
        this.codec = codec;
    }

    public void setHandler(CallHandler handler) {
        // The codec is fixed at construction, so the format is chosen once per handler, not once
        // per message.
        boolean json = codec instanceof MessageCodec;
        messenger.setMessageHandler(name, handler == null ? null : (message, reply) -> {
            ChannelCall call;
            if (json) {
                JSONObject object = (JSONObject) MessageCodec.INSTANCE.decodeMessage(message);
                Object args = object.opt("args");
                // A missing "args" or a JSON null both reach the handler as Java null.
                call = new ChannelCall(object.opt("method"), args == JSONObject.NULL ? null : args);
            } else {
                // The standard codec reads little-endian. The method name comes first and the
                // arguments follow in the same buffer.
                message.order(ByteOrder.LITTLE_ENDIAN);
                Object method = StandardCodec.INSTANCE.e(message);
                call = new ChannelCall(method, StandardCodec.INSTANCE.e(message));
            }
            MethodResult result = new MethodResult() {
                public void success(Object result) {
                    reply.reply(json ? encode(new JSONArray().put(JSONObject.wrap(result))) : envelope(0, result));
                }

                public void error(String code, String errorMessage, Object details) {
                    reply.reply(json ? encode(new JSONArray().put(code).put(JSONObject.wrap(errorMessage)).put(JSONObject.wrap(details))) : envelope(1, code, errorMessage, details));
                }

                public void notImplemented() {
                    reply.reply(null);
                }
            };
            // Only RuntimeExceptions become an error reply. Other throwables pass on to the
            // messenger.
            try {
                handler.handleMethodCall(call, result);
            } catch (RuntimeException e) {
                result.error("error", e.getMessage(), null);
            }
        });
    }

    /**
     * Writes the kind byte, then each value. For example, envelope(1, code, message, details)
     * builds an error reply. The buffer is direct, and its position is left after the last byte.
     */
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

    private static ByteBuffer encode(JSONArray array) {
        return MessageCodec.INSTANCE.encodeMessage(array);
    }
}
