// Stand-in for Kotlin's StringsKt.split (obfuscated): split on chars, keeping empty parts.
package oc;

import java.util.ArrayList;
import java.util.List;

public final class e_2 {
    public static List<String> C(CharSequence text, char[] delimiters) {
        List<String> parts = new ArrayList<>();
        int start = 0;
        for (int i = 0; i < text.length(); i++) {
            for (char delimiter : delimiters) {
                if (text.charAt(i) == delimiter) {
                    parts.add(text.subSequence(start, i).toString());
                    start = i + 1;
                    break;
                }
            }
        }
        parts.add(text.subSequence(start, text.length()).toString());
        return parts;
    }

    /** split on string delimiters, keeping empty parts */
    public static List<String> D(CharSequence text, String[] delimiters) {
        List<String> parts = new ArrayList<>();
        String s = text.toString();
        int start = 0;
        for (int i = 0; i < s.length(); ) {
            String hit = null;
            for (String d : delimiters) {
                if (!d.isEmpty() && s.startsWith(d, i)) {
                    hit = d;
                    break;
                }
            }
            if (hit == null) {
                i++;
                continue;
            }
            parts.add(s.substring(start, i));
            i += hit.length();
            start = i;
        }
        parts.add(s.substring(start));
        return parts;
    }
}
