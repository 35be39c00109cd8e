// Stand-in for the Play Billing library's DataTransport event logger messages: plain copy-on-write records, nothing is sent.
package com.google.android.gms.internal.play_billing;

public class BuilderBase {
    public Object Y;
    boolean copied;

    public BuilderBase(MessageBase message) {
        this.Y = message;
    }

    public void b() {
        if (!copied) {
            Y = ((MessageBase) Y).copy();
            copied = true;
        }
    }

    public Object a() {
        copied = false;
        return Y;
    }
}
