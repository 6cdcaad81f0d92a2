/*
 * Reads the whole resource at a URI through a data source from the loader's factory and decodes it
 * into a Bitmap; it is meant to run as a background Callable.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import androidx.media3.common.util.Assertions;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSourceBitmapLoader;
import androidx.media3.datasource.DataSourceUtil;
import androidx.media3.datasource.DataSpec;

import java.io.IOException;
import java.util.concurrent.Callable;

public final class BitmapLoadCallable implements Callable {
    public final DataSourceBitmapLoader loader;
    public final Uri uri;

    public BitmapLoadCallable(DataSourceBitmapLoader loader, Uri uri) {
        this.loader = loader;
        this.uri = uri;
    }

    @Override
    public final Object call() throws IOException {
        DataSource.Factory factory = this.loader.b;
        // Each call asks the factory for its own data source.
        DataSource dataSource = factory.createDataSource();
        try {
            DataSpec dataSpec = new DataSpec(this.uri);
            dataSource.open(dataSpec);
            // Reads to the end of the stream, so the whole encoded image is held in memory before
            // decoding.
            byte[] data = DataSourceUtil.readToEnd(dataSource);
            Bitmap decoded_bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
            // decodeByteArray returns null for bytes it cannot decode. That case throws
            // IllegalArgumentException instead of returning null.
            Assertions.checkArgument(decoded_bitmap != null, "Could not decode image data");
            return decoded_bitmap;
        } finally {
            // Closing in finally releases the source even when opening, reading or decoding fails.
            dataSource.close();
        }
    }
}
