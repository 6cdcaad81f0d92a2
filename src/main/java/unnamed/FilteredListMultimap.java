/*
 * Presents a predicate-filtered multimap as a ListMultimap, adding no filtering of its own and
 * only narrowing what the inherited get, removeAll and replaceValues return to List.
 */
package unnamed;

import com.google.common.base.Predicate;
import com.google.common.collect.ListMultimap;
import com.google.common.collect.Multimap;

import java.util.List;

import javax.annotation.CheckForNull;

public final class FilteredListMultimap<K, V> extends PredicateFilteredMultimap<K, V> implements ListMultimap<K, V> {
    public FilteredListMultimap(Multimap multimap, Predicate predicate) {
        super(multimap, predicate);
    }

    @Override
    public final Multimap unfiltered() {
        return (ListMultimap) this.unfiltered;
    }

    @Override
    public final List<V> get(K key) {
        return (List) super.get(key);
    }

    @Override
    public final List<V> removeAll(@CheckForNull Object key) {
        return (List) super.removeAll(key);
    }

    @Override
    public final List<V> replaceValues(K key, Iterable<? extends V> values) {
        return (List) super.replaceValues(key, values);
    }
}
