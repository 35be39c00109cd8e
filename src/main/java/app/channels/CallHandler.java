package app.channels;

/** Answers the method calls of one channel. */
public interface CallHandler {
    /**
     * A RuntimeException thrown here is sent back by Channel as an error reply with code "error".
     */
    void handleMethodCall(app.embedding.ChannelCall call, app.results.MethodResult result);
}
