/*
 * Immutable view of the values of an ImmutableMap.b. Iteration, contains, size and asList all read
 * through the map's entry set instead of holding their own copy. Serialization swaps the view for
 * a small holder that asks the map for values() again when read back.
 */
package unnamed;

import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Iterators;
import com.google.common.collect.UnmodifiableIterator;

import java.io.Serializable;

import javax.annotation.CheckForNull;

public final class ValuesCollection<K, V> extends ImmutableCollection<V> {
    public final ImmutableMap.b map;

    public ValuesCollection(ImmutableMap.b map2) {
        this.map = map2;
    }

    @Override // com.google.common.collect.ImmutableCollection
    public UnmodifiableIterator<V> iterator() {
        return new ValuesIterator(this);
    }

    @Override // com.google.common.collect.ImmutableCollection
    public boolean contains(@CheckForNull Object object) {
        // Null is never contained and returns false at once. Otherwise a linear scan compares
        // values with equals, so a map of 1000 entries may take 1000 comparisons.
        return object != null && Iterators.contains(new ValuesIterator(this), object);
    }

    @Override // java.util.Collection
    public int size() {
        // Each entry gives exactly one value, so the size matches the map even when values repeat.
        return this.map.size();
    }

    @Override // com.google.common.collect.ImmutableCollection
    public boolean f() {
        return true;
    }

    @Override // com.google.common.collect.ImmutableCollection
    public ImmutableList<V> asList() {
        // A positional view over the entry list, so element i is the value of entry i.
        return new ValuesList(this.map.entrySet().asList());
    }

    @Override // com.google.common.collect.ImmutableCollection
    public Object writeReplace() {
        // Serializes the map rather than the values.
        return new SerializedValues(this.map);
    }

    public static final class SerializedValues<V> implements Serializable {
        private static final long serialVersionUID = 0;
        public final ImmutableMap<?, V> map;

        public SerializedValues(ImmutableMap.b map2) {
            this.map = map2;
        }

        /**
         * On reading, the holder is replaced by map.values(), so readers get the map's own values
         * view back.
         */
        public Object readResolve() {
            return this.map.values();
        }
    }
}
