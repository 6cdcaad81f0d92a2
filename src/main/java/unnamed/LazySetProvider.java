/*
 * Provides a set built lazily from a set of providers. The first get calls every provider once,
 * stores the results and drops the providers, and later calls return a read-only view of the
 * stored set.
 */
package unnamed;

import com.google.firebase.inject.Provider;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class LazySetProvider<T> implements Provider<Set<T>> {
    public volatile Set<Provider<T>> providers;
    public volatile Set<T> instances;

    @Override
    public final Set<T> get() {
        if (this.instances == null) {
            synchronized (this) {
                if (this.instances == null) {
                    // Because the set is backed by a ConcurrentHashMap, equal instances collapse
                    // into one element and a null from a provider makes add throw.
                    Set<T> set = Collections.newSetFromMap(new ConcurrentHashMap());
                    synchronized (this) {
                        for (Provider<T> provider : this.providers) {
                            set.add(provider.get());
                        }
                        this.instances = set;
                        this.providers = null;
                    }
                }
            }
        }
        return Collections.unmodifiableSet(this.instances);
    }

    public LazySetProvider() {
        throw null;
    }

    public LazySetProvider(int i) {
    }
}
