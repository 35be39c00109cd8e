package jb;

/** Image picker message record; fields in wire order. */
public final class GeneralOptions {
    public final Boolean allowMultiple;
    public final Boolean usePhotoPicker;
    /**
     * Boxed Long, so an absent limit is null rather than 0.
     */
    public final Long limit;

    public GeneralOptions(Boolean allowMultiple, Boolean usePhotoPicker, Long limit) {
        this.allowMultiple = allowMultiple;
        this.usePhotoPicker = usePhotoPicker;
        this.limit = limit;
    }
}
