// Stand-in for Play Billing's list base (obfuscated s_2): type only.
package com.google.android.gms.internal.play_billing;

public class s_2 {
}
