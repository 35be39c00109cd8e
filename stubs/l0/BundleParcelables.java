// Stand-in for androidx.core's BundleCompat (API 33+ path): Bundle.getParcelable(key, class).
package l0;

public final class BundleParcelables {
    public static Object getParcelable(android.os.Bundle bundle, String key, Class cls) {
        // Uses the API 33 call on every level, while BundleCompat falls back below 33.
        return bundle.getParcelable(key, cls);
    }
}
