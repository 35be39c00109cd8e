package app.localization;

import android.content.Context;

import java.util.Locale;

/** String resources of the app for a Flutter locale. */
public final class LocaleResources {
    public final Context context;

    public LocaleResources(Context context) {
        this.context = context;
    }

    // "ja", "en-US", "en_US", "zh-Hant-TW": language, then a 4-letter script, then a region.
    public static Locale parseLocale(String tag) {
        String[] parts = tag.replace('_', '-').split("-");
        Locale.Builder builder = new Locale.Builder().setLanguage(parts[0]);
        int i = 1;
        // A 4-letter second part is the script: "zh-Hant-TW" gives script Hant and region TW,
        // while "en_US" gives region US.
        if (i < parts.length && parts[i].length() == 4) builder.setScript(parts[i++]);
        if (i < parts.length) builder.setRegion(parts[i]);
        return builder.build();
    }
}
