/*
 * Iterator over a ValuesCollection that walks the backing map's entry-set iterator and returns
 * each entry's value, in entry order.
 */
package unnamed;

import com.google.common.collect.UnmodifiableIterator;

import java.util.Map;

public final class ValuesIterator<K, V> extends UnmodifiableIterator<V> {
    public final UnmodifiableIterator<Map.Entry<K, V>> entryIterator;

    public ValuesIterator(ValuesCollection valuesCollection) {
        // The entry iterator is taken here, so each ValuesIterator is a fresh, independent pass.
        this.entryIterator = (UnmodifiableIterator<Map.Entry<K, V>>) valuesCollection.map.entrySet().iterator();
    }

    @Override // java.util.Iterator
    public boolean hasNext() {
        return this.entryIterator.hasNext();
    }

    @Override // java.util.Iterator
    public V next() {
        return this.entryIterator.next().getValue();
    }
}
