package app.common;

import app.channels.CallHandler;
import app.channels.MethodCall;
import app.embedding.ChannelCall;
import app.results.MethodResult;

public interface MethodHandler extends CallHandler {
    void onMethodCall(MethodCall call, MethodResult result);

    /**
     * Adapts a raw call; the method name is cast to String, so a non-string name throws
     * ClassCastException.
     */
    default void handleMethodCall(ChannelCall call, MethodResult result) {
        onMethodCall(new MethodCall((String) call.method, call.payload), result);
    }
}
