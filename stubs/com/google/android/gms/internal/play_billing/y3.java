// Stand-in for the Play Billing library's DataTransport event logger messages: plain copy-on-write records, nothing is sent.
package com.google.android.gms.internal.play_billing;

public final class y3 extends MessageBase {
    public p3_2 payload;
    public Object record;

    public static Builder t() {
        return new Builder();
    }

    public static void n(y3 m, f3_2 r) {
        m.record = r;
    }

    public static void o(y3 m, h3_2 r) {
        m.record = r;
    }

    public static void p(y3 m, l3 r) {
        m.record = r;
    }

    public static void r(y3 m, b4_2 r) {
        m.record = r;
    }

    public static void s(y3 m, c4_2 r) {
        m.record = r;
    }

    public static final class Builder extends BuilderBase {
        Builder() {
            super(new y3());
        }

        public void c(p3_2 payload) {
            b();
            ((y3) Y).payload = payload;
        }
    }
}
