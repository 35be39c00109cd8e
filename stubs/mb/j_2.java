// Stand-in for url_launcher's pigeon WebViewOptions; plain data.
package mb;

public final class j_2 {
    public final boolean a;
    public final boolean b;
    public final java.util.Map c;

    public j_2(boolean a, boolean b, java.util.Map c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
