/*
 * ListIterator view that sends navigation and index queries straight to the backing iterator and
 * maps each element through the base class's transform. Backward moves and index queries cast the
 * backing iterator to ListIterator, so the iterator handed to the constructor must really be one,
 * or those calls throw ClassCastException. Add always throws.
 */
package unnamed;

import java.util.Iterator;
import java.util.ListIterator;

public abstract class TransformingListIterator<F, T> extends IteratorMapperBase<F, T> implements ListIterator<T> {
    public TransformingListIterator(Iterator iterator) {
        super(iterator);
    }

    @Override // java.util.ListIterator
    public final void add(T t) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.ListIterator
    public final boolean hasPrevious() {
        return ((ListIterator) this.backingIterator).hasPrevious();
    }

    @Override // java.util.ListIterator
    public final int nextIndex() {
        return ((ListIterator) this.backingIterator).nextIndex();
    }

    @Override // java.util.ListIterator
    public final T previous() {
        return transform((F) ((ListIterator) this.backingIterator).previous());
    }

    @Override // java.util.ListIterator
    public final int previousIndex() {
        return ((ListIterator) this.backingIterator).previousIndex();
    }

    /**
     * Unlike add, set is not final, so a subclass can override it instead of refusing writes.
     */
    @Override // java.util.ListIterator
    public void set(T t) {
        throw new UnsupportedOperationException();
    }
}
