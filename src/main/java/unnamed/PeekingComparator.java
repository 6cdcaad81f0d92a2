/*
 * Orders PeekingIterators by their next elements using the wrapped comparator; peek() reads
 * without advancing, and an exhausted iterator throws NoSuchElementException.
 */
package unnamed;

import com.google.common.collect.PeekingIterator;

import java.util.Comparator;

public final class PeekingComparator implements Comparator {
    public final Comparator comparator;

    public PeekingComparator(Comparator comparator) {
        this.comparator = comparator;
    }

    @Override
    public final int compare(Object first, Object second) {
        return this.comparator.compare(((PeekingIterator) first).peek(), ((PeekingIterator) second).peek());
    }
}
