package app.platform;

/** System sounds of the platform channel. */
public enum SoundType {
    CLICK("SystemSoundType.click"),
    ALERT("SystemSoundType.alert");

    public final String encodedName;

    SoundType(String encodedName) {
        this.encodedName = encodedName;
    }

    /**
     * Matches exactly and is case-sensitive; an unknown or null name throws rather than returning
     * null.
     */
    public static SoundType fromValue(String encodedName) throws NoSuchFieldException {
        for (SoundType t : values()) {
            if (t.encodedName.equals(encodedName)) return t;
        }
        throw new NoSuchFieldException("No such SoundType: " + encodedName);
    }
}
