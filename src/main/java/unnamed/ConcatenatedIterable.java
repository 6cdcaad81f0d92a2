/*
 * Presents several iterables as one, yielding the elements of each in array order; every
 * iterator() call builds a fresh chain, so the result can be walked repeatedly.
 */
package unnamed;

import com.google.common.collect.FluentIterable;
import com.google.common.collect.Iterators;

import java.util.Iterator;

public final class ConcatenatedIterable extends FluentIterable<Object> {
    public final Iterable[] iterables;

    public ConcatenatedIterable(Iterable[] iterables) {
        super();
        this.iterables = iterables;
    }

    @Override
    public final Iterator<Object> iterator() {
        return Iterators.concat(new IndexedIterableSource(this.iterables.length, 0) {
            @Override
            public final Object get(int i) {
                // Index i maps to a new iterator over iterables[i].
                return ConcatenatedIterable.this.iterables[i].iterator();
            }
        });
    }
}
