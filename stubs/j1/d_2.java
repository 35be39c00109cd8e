// Stand-in for androidx.core's TypefaceCompat (font loading): makes no typeface.
package j1;

public class d_2 {
    public static final d_2 a = new d_2();

    public android.graphics.Typeface b(android.content.Context context, androidx.core.provider.FontsContractCompat.FontInfo[] fonts, int style) {
        return null;
    }
}
