package unnamed;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.HttpDataSource;

/** {@link HttpDataSource.Factory} helper methods. */
public final class DataSourceFactories {

    /**
     * Creates a new {@link DataSource} instance with the given {@link HttpDataSource.Factory}.
     *
     * @param factory The {@link HttpDataSource.Factory} to create the data source with.
     * @return The created data source.
     */
    public static DataSource createDataSource(HttpDataSource.Factory factory) {
        // Each call returns a fresh result from the factory. Nothing is cached or shared here.
        return factory.createDataSource();
    }
}
