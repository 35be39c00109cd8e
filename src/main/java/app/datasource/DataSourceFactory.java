package app.datasource;

/**
 * A factory for {@link DataSource} instances.
 */
public interface DataSourceFactory {

    /** Returns a {@link DataSource}. */
    DataSource createDataSource();
}
