// Stand-in for Play Billing's list holder (obfuscated u_2): the shared empty value.
package com.google.android.gms.internal.play_billing;

public final class u_2 {
    public static final s_2 Y = new s_2();
}
