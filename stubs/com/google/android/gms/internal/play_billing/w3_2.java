// Stand-in for the Play Billing library's DataTransport event logger messages: plain copy-on-write records, nothing is sent.
package com.google.android.gms.internal.play_billing;

public final class w3_2 extends MessageBase {
    public boolean flag;

    public u3_2 g() {
        return new u3_2(this);
    }

    public static void n(w3_2 m, boolean flag) {
        m.flag = flag;
    }
}
