// Stand-in for Firebase datatransport's HttpResponse (obfuscated): code, redirect and wait time.
package com.google.crypto.tink.shaded.protobuf;

public final class d_2 {
    public final int code;
    public final java.net.URL redirectUrl;
    public final long nextRequestMillis;

    public d_2(int code, java.net.URL redirectUrl, long nextRequestMillis) {
        this.code = code;
        this.redirectUrl = redirectUrl;
        this.nextRequestMillis = nextRequestMillis;
    }
}
