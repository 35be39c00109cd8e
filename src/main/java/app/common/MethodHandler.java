package app.common;

import app.channels.MethodCall;
import app.results.MethodResult;

public interface MethodHandler {
    void onMethodCall(MethodCall call, MethodResult result);
}
