package app.imaging;

/** Key of one use-case option: its id and value class. */
public final class OptionKey {
    /**
     * No equals or hashCode here, so two keys with the same id are different keys.
     */
    public final String id;
    public final Class valueClass;

    public OptionKey(String id, Class valueClass) {
        this.id = id;
        this.valueClass = valueClass;
    }
}
