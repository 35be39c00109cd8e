package app.channels;

import app.embedding.ChannelCall;

/** A method call coming in on a method channel, as the player plugin reads it. */
public final class MethodCall extends ChannelCall {
    /**
     * Adds nothing to ChannelCall. Only the type differs.
     */
    public MethodCall(String method, Object arguments) {
        super(method, arguments);
    }
}
