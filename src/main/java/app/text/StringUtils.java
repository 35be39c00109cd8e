package app.text;

public final class StringUtils {
    /** Left-pads with '0' to the length. */
    public static String padStart(String value, int length) {
        StringBuilder sb = new StringBuilder();
        // A value already at or past length comes back unchanged. Padding "7" to 3 gives "007".
        for (int i = value.length(); i < length; i++) sb.append('0');
        return sb.append(value).toString();
    }
}
