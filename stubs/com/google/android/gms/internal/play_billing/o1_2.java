// Stand-in for Play Billing's bundled hash step (multiply by a prime).
package com.google.android.gms.internal.play_billing;

public final class o1_2 {
    public static int b(int h) {
        return h * 31;
    }
}
