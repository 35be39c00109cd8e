package app.engine;

import java.nio.ByteBuffer;

/** The binary messenger the channels talk through: messages by channel name, with a reply. */
public interface Messenger {
    interface Reply {
        void reply(ByteBuffer reply);
    }

    interface Handler {
        void onMessage(ByteBuffer message, Reply reply);
    }

    /**
     * Messages and replies are raw ByteBuffers; each channel does its own encoding.
     */
    void send(String channel, ByteBuffer message, Reply callback);

    void setMessageHandler(String channel, Handler handler);
}
