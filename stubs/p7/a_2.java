// Stand-in for Play services' Identity sign-in client; plain.
package p7;

public class a_2 {
    public static final Object l = new Object();
    public final android.content.Context context;

    public a_2(android.content.Context context, com.google.android.gms.auth.api.identity.l_2 options) {
        this.context = context;
    }
}
