package app.platform;

/** System UI modes of the platform channel. */
public enum UiMode {
    LEAN_BACK("SystemUiMode.leanBack"),
    IMMERSIVE("SystemUiMode.immersive"),
    IMMERSIVE_STICKY("SystemUiMode.immersiveSticky"),
    EDGE_TO_EDGE("SystemUiMode.edgeToEdge");

    public final String encodedName;

    UiMode(String encodedName) {
        this.encodedName = encodedName;
    }

    /**
     * Matches the name exactly, so "SystemUiMode.immersive" gives IMMERSIVE, and an unknown or
     * null name throws NoSuchFieldException.
     */
    public static UiMode fromValue(String encodedName) throws NoSuchFieldException {
        for (UiMode t : values()) {
            if (t.encodedName.equals(encodedName)) return t;
        }
        throw new NoSuchFieldException("No such SystemUiMode: " + encodedName);
    }
}
