/*
 * DataSource.Factory that returns a new PlaceholderDataSource on every createDataSource call and
 * holds no state of its own.
 */
package unnamed;

import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.PlaceholderDataSource;

public final class PlaceholderDataSourceFactory implements DataSource.Factory {

    @Override
    public final DataSource createDataSource() {
        return new PlaceholderDataSource();
    }
}
