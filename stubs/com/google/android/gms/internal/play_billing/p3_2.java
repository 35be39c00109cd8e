// Stand-in for the Play Billing library's DataTransport event logger messages: plain copy-on-write records, nothing is sent.
package com.google.android.gms.internal.play_billing;

public final class p3_2 extends MessageBase {
    public int code;
    public long duration;

    public o3_2 g() {
        return new o3_2(this);
    }

    public static void p(p3_2 m, int code) {
        m.code = code;
    }

    public static void r(p3_2 m, long duration) {
        m.duration = duration;
    }
}
