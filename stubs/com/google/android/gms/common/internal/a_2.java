// Stand-in for Play services' service client base (obfuscated): gives the service proxy.
package com.google.android.gms.common.internal;

public abstract class a_2 {
    public abstract Object q();
}
