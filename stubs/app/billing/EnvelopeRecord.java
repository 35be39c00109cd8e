// Stand-in for in_app_purchase's pigeon purchase; plain data.
package app.billing;

public final class EnvelopeRecord {
    public final String a;
    public final String b;
    public final long c;
    public final String d;
    public final String e;
    public final java.util.List f;
    public final boolean g;
    public final String h;
    public final String i;
    public final boolean j;
    public final long k;
    public final PurchaseState l;
    public final TextPair m;
    public final EntryList n;

    public EnvelopeRecord(String a, String b, long c, String d, String e, java.util.List f, boolean g, String h, String i, boolean j, long k, PurchaseState l, TextPair m, EntryList n) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
        this.n = n;
    }
}
