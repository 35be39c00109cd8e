// Stand-in for Flutter's DartMessenger: routes messages between the app's handlers and the Dart side.
package io.flutter.embedding.engine.dart;

import app.engine.Messenger;

import java.nio.ByteBuffer;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A sent buffer ends at its position (Flutter's rule); the receiver gets it flipped. send goes to
 * the Dart side's handler of the channel; sendFromDart goes to the app's handler of the channel.
 */
public final class DartMessenger implements Messenger {
    public final Map<String, Handler> handlers = new ConcurrentHashMap<>();
    public final Map<String, Handler> dartHandlers = new ConcurrentHashMap<>();

    public void send(String channel, ByteBuffer message, Reply callback) {
        deliver(dartHandlers.get(channel), message, callback);
    }

    public void setMessageHandler(String channel, Handler handler) {
        if (handler == null) handlers.remove(channel);
        else handlers.put(channel, handler);
    }

    public void sendFromDart(String channel, ByteBuffer message, Reply callback) {
        deliver(handlers.get(channel), message, callback);
    }

    private static void deliver(Handler handler, ByteBuffer message, Reply callback) {
        Reply reply = r -> {
            if (callback != null) callback.reply(r == null ? null : r.duplicate().flip());
        };
        if (handler == null) reply.reply(null);
        else handler.onMessage(message == null ? null : message.duplicate().flip(), reply);
    }
}
