// Stand-in for media3's WebvttCueParser: settings are ignored, cue text is kept as written.
package z4;

import java.util.List;
import java.util.regex.Pattern;

public final class h {
    public static final Pattern a = Pattern.compile("^(\\S+)\\s+-->\\s+(\\S+)(.*)?$");

    public static void e(String settings, g_2 builder) {
    }

    public static CharSequence f(String id, String markup, List styles) {
        // Returns the markup with its tags, unlike media3, which turns them into spans.
        return markup;
    }
}
