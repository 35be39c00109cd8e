// Stand-in for the Play Billing library's DataTransport event logger messages: plain copy-on-write records, nothing is sent.
package com.google.android.gms.internal.play_billing;

public final class f3_2 extends MessageBase {
    public w3_2 w = new w3_2();

    public e3_2 g() {
        return new e3_2(this);
    }

    public w3_2 o() {
        return w;
    }

    public static void s(f3_2 m, w3_2 w) {
        m.w = w;
    }
}
