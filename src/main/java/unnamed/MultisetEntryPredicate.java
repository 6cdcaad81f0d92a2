/*
 * Adapts a predicate over Multiset entries so it can test map entries from a key to a collection.
 * Each map entry is tested as an immutable multiset entry whose count is the collection's size.
 */
package unnamed;

import com.google.common.base.Predicate;
import com.google.common.collect.Multiset;
import com.google.common.collect.Multisets;

import java.util.Collection;
import java.util.Map;

public final class MultisetEntryPredicate<T> implements Predicate<Map.Entry<T, Collection<?>>> {
    public final Predicate<? super Multiset.Entry<T>> predicate;

    public MultisetEntryPredicate(Predicate<? super Multiset.Entry<T>> predicate) {
        this.predicate = predicate;
    }

    @Override // com.google.common.base.Predicate
    public final boolean apply(Map.Entry<T, Collection<?>> x) {
        Map.Entry<T, Collection<?>> input = x;
        // Example: ("a", [x, y, z]) is tested as a with count 3, and an empty collection gives
        // count 0. A null collection throws NullPointerException.
        return this.predicate.apply(Multisets.immutableEntry(input.getKey(), input.getValue().size()));
    }
}
