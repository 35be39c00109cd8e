// Stand-in for androidx.core's font request callback (font loading).
package fonts;

public interface FontCallback {
    void onFontLoaded(android.graphics.Typeface typeface);
}
