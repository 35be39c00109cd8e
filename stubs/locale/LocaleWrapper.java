// Stand-in for androidx.core's LocaleListPlatformWrapper.
package locale;

public class LocaleWrapper {
    public final android.os.LocaleList locales;

    public LocaleWrapper(android.os.LocaleList locales) {
        this.locales = locales;
    }
}
