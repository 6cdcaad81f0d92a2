/*
 * Supplier that builds a new media source factory on each get by calling the given class's public
 * no-argument constructor.
 */
package unnamed;

import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;
import androidx.media3.exoplayer.source.MediaSource;

import com.google.common.base.Supplier;

public final class FactoryInstantiator implements Supplier {
    public final Class factoryClass;

    public FactoryInstantiator(Class cls) {
        this.factoryClass = cls;
    }

    @Override // com.google.common.base.Supplier
    public final Object get() {
        Class cls = this.factoryClass;
        int i = DefaultMediaSourceFactory.m;
        try {
            return (MediaSource.Factory) cls.getConstructor(new Class[0]).newInstance(new Object[0]);
        } catch (Exception e) {
            ExceptionHandler.handle(e);
            return null;
        }
    }
}
