// Stand-in for androidx.core's FontInfo (font loading): result code and uri.
package m1;

public class h {
    public int f;
    public android.net.Uri a;
}
