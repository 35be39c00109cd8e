// Stand-in for the bundled AbstractResolvableFuture (obfuscated): holds the value field a CAS updates.
package com.google.android.gms.internal.play_billing;

public class h4_2 {
    public volatile Object value;
}
