// Stand-in for androidx.core's LocaleListCompat.
package locale;

public class LocaleSet {
    public final LocaleWrapper wrapper;

    public LocaleSet(LocaleWrapper wrapper) {
        this.wrapper = wrapper;
    }
}
