package app.di;

/** Supplies an instance. */
public interface InstanceProvider {
    /**
     * Each implementer decides whether repeated calls return the same instance.
     */
    Object get();
}
