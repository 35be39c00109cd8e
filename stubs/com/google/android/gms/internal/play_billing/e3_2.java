// Stand-in for the Play Billing library's DataTransport event logger messages: plain copy-on-write records, nothing is sent.
package com.google.android.gms.internal.play_billing;

public final class e3_2 extends BuilderBase {
    public e3_2(MessageBase message) {
        super(message);
    }
}
