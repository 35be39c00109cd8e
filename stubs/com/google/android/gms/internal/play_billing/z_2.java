// Stand-in for Play Billing's immutable list (obfuscated z_2): the shared empty list.
package com.google.android.gms.internal.play_billing;

public final class z_2 {
    public static final z_2 j0 = new z_2();
}
