// Stand-in for Tink's keystore key-URI helper (Validators.validateKmsKeyUriAndRemovePrefix).
package cryptoutil;

import java.util.Locale;

public final class KeyNames {
    public static String toKeyName(String uri) {
        String prefix = "android-keystore://";
        if (!uri.toLowerCase(Locale.US).startsWith(prefix)) {
            throw new IllegalArgumentException("key URI must start with " + prefix);
        }
        return uri.substring(prefix.length());
    }
}
