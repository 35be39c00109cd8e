// Stand-in for Play services' identity-credential client: gives its service proxy.
package o7;

public class d_2 extends com.google.android.gms.common.internal.a_2 {
    public final a_2 service = new a_2();

    @Override public Object q() {
        return service;
    }
}
