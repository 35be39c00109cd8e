package app.platform;

/** Clipboard content formats of the platform channel. */
public enum ClipboardFormat {
    PLAIN_TEXT("text/plain");

    public final String encodedName;

    ClipboardFormat(String encodedName) {
        this.encodedName = encodedName;
    }

    /**
     * Matches the name exactly, so "text/plain" gives PLAIN_TEXT, and any other name or null
     * throws NoSuchFieldException.
     */
    public static ClipboardFormat fromValue(String encodedName) throws NoSuchFieldException {
        for (ClipboardFormat t : values()) {
            if (t.encodedName.equals(encodedName)) return t;
        }
        throw new NoSuchFieldException("No such clipboard content format: " + encodedName);
    }
}
