// Stand-in for the Play Billing library's DataTransport event logger messages: plain copy-on-write records, nothing is sent.
package com.google.android.gms.internal.play_billing;

public final class g3_2 extends BuilderBase {
    public g3_2(MessageBase message) {
        super(message);
    }
}
