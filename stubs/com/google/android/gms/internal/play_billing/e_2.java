// Stand-in for Play Billing's service proxy base (obfuscated): interface token and transact.
package com.google.android.gms.internal.play_billing;

public abstract class e_2 {
    public String c;

    public abstract void a(android.os.Parcel parcel, int code);
}
