package app.sources;

/** Gives the data source for a media index. */
public interface SourceLookup {
    /**
     * Returns the data source for the given media index.
     */
    app.datasource.DataSource getMetadata(int index);
}
