package app.platform;

/** Device orientations of the platform channel, in the order the mask bits expect. */
public enum Orientation {
    /**
     * Declaration order is the order the mask bits expect, so reordering these changes the
     * ordinals.
     */
    PORTRAIT_UP("DeviceOrientation.portraitUp"),
    PORTRAIT_DOWN("DeviceOrientation.portraitDown"),
    LANDSCAPE_LEFT("DeviceOrientation.landscapeLeft"),
    LANDSCAPE_RIGHT("DeviceOrientation.landscapeRight");

    public final String encodedName;

    Orientation(String encodedName) {
        this.encodedName = encodedName;
    }

    /**
     * Only an exact match is accepted; null or an unknown name throws NoSuchFieldException.
     */
    public static Orientation fromValue(String encodedName) throws NoSuchFieldException {
        for (Orientation t : values()) {
            if (t.encodedName.equals(encodedName)) return t;
        }
        throw new NoSuchFieldException("No such DeviceOrientation: " + encodedName);
    }
}
