package app.common;

import app.channels.Channel;
import app.channels.StandardCodec;
import app.engine.Messenger;

/** A named method channel in the standard codec, for a MethodHandler. */
public final class MethodChannel extends Channel {
    public MethodChannel(Messenger messenger, String name) {
        // Every channel built here shares StandardCodec.INSTANCE, so both ends must use the
        // standard codec.
        super(messenger, name, StandardCodec.INSTANCE, null);
    }

    public void setMethodCallHandler(MethodHandler handler) {
        setHandler(handler);
    }
}
