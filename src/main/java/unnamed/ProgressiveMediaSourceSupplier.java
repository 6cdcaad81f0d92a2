/*
 * Guava Supplier that builds a new ProgressiveMediaSource.Factory on every get. Each factory uses
 * the captured DataSource.Factory and the a field of the extractors holder.
 */
package unnamed;

import androidx.media3.datasource.DataSource;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;

import com.google.common.base.Supplier;

public final class ProgressiveMediaSourceSupplier implements Supplier {
    public final DefaultMediaSourceFactory.a_2 extractorsFactoryHolder;
    public final DataSource.Factory dataSourceFactory;

    public ProgressiveMediaSourceSupplier(DefaultMediaSourceFactory.a_2 extractorsFactoryHolder, DataSource.Factory factory) {
        this.extractorsFactoryHolder = extractorsFactoryHolder;
        this.dataSourceFactory = factory;
    }

    @Override // com.google.common.base.Supplier
    public final Object get() {
        // holder.a is read each time get runs, not at construction, so a value assigned to it
        // later is picked up.
        return new ProgressiveMediaSource.Factory(this.dataSourceFactory, this.extractorsFactoryHolder.a);
    }
}
