// Stand-in for ML Kit's CommonUtils.languageTagFromLocale.
package com.google.mlkit.common.sdkinternal;

public final class CommonUtils {
    public static String languageTagFromLocale(java.util.Locale locale) {
        return locale.toLanguageTag();
    }
}
