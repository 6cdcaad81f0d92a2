/*
 * Narrows a Guava filtered multimap view to set semantics. The superclass keeps the wrapped
 * multimap and the entry predicate, and these overrides cast its results to Set or SetMultimap.
 * The entry collection is the SetMultimap's entries, filtered by the predicate through
 * Sets.filter.
 */
package unnamed;

import com.google.common.base.Predicate;
import com.google.common.collect.Multimap;
import com.google.common.collect.SetMultimap;
import com.google.common.collect.Sets;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

import javax.annotation.CheckForNull;

public final class FilteredSetMultimap<K, V> extends com.google.common.collect.u<K, V> implements SetMultimapFilter<K, V> {
    @Override
    public final SetMultimap<K, V> a() {
        // The cast holds only if the multimap given to the constructor is a SetMultimap, and the
        // same holds for c().
        return (SetMultimap) this.f;
    }

    @Override
    public final Set<V> get(final K key) {
        return (Set) super.get(key);
    }

    @Override
    public final Set<Map.Entry<K, V>> entries() {
        return (Set) super.entries();
    }

    @Override
    public final Set<V> removeAll_2(@CheckForNull final Object o) {
        return (Set) super.removeAll(o);
    }

    @Override
    public final Set<V> replaceValues_2(final K k,
                                        final Iterable<? extends V> iterable) {
        return (Set) super.replaceValues(k, iterable);
    }

    @Override
    public final Collection c() {
        // Sets.filter returns a live view, so later changes to the underlying multimap show
        // through.
        return Sets.filter(((SetMultimap) this.f).entries(), this.g);
    }

    public FilteredSetMultimap(final Multimap<K, V> multimap, final Predicate<? super Map.Entry<K, V>> predicate) {
        super(multimap, predicate);
    }
}
