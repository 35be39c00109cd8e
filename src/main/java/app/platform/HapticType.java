package app.platform;

/** Haptic feedback kinds of the platform channel. */
public enum HapticType {
    /**
     * STANDARD carries no name, so it answers a request whose type is null.
     */
    STANDARD(null),
    LIGHT_IMPACT("HapticFeedbackType.lightImpact"),
    MEDIUM_IMPACT("HapticFeedbackType.mediumImpact"),
    HEAVY_IMPACT("HapticFeedbackType.heavyImpact"),
    SELECTION_CLICK("HapticFeedbackType.selectionClick");

    public final String encodedName;

    HapticType(String encodedName) {
        this.encodedName = encodedName;
    }

    public static HapticType fromValue(String encodedName) throws NoSuchFieldException {
        for (HapticType t : values()) {
            // The comparison is null-safe, and any other unknown name throws.
            if (t.encodedName == null ? encodedName == null : t.encodedName.equals(encodedName)) return t;
        }
        throw new NoSuchFieldException("No such HapticFeedbackType: " + encodedName);
    }
}
