/*
 * Read-only list iterator over the list field a of a zzbie, starting at the given index.
 * Navigation and index calls go to the wrapped iterator, and returned elements are cast to String.
 * Every mutation throws UnsupportedOperationException, so the list can be walked both ways but
 * never changed through this iterator.
 */
package unnamed;

import com.google.android.gms.internal.gtm.zzbie;

import java.util.ListIterator;

public final class ReadOnlyStringListIterator implements ListIterator {
    public final ListIterator delegate;

    public ReadOnlyStringListIterator(zzbie source, int index) {
        // The wrapped iterator is created once here, so its position is shared by all later calls.
        this.delegate = source.a.listIterator(index);
    }

    @Override // java.util.ListIterator
    public final void add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.ListIterator
    public final boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override // java.util.ListIterator
    public final boolean hasPrevious() {
        return this.delegate.hasPrevious();
    }

    @Override // java.util.ListIterator, java.util.Iterator
    public final Object next() {
        // A non-String element throws ClassCastException on the way out.
        return (String) this.delegate.next();
    }

    @Override // java.util.ListIterator
    public final int nextIndex() {
        return this.delegate.nextIndex();
    }

    @Override // java.util.ListIterator
    public final Object previous() {
        return (String) this.delegate.previous();
    }

    @Override // java.util.ListIterator
    public final int previousIndex() {
        return this.delegate.previousIndex();
    }

    @Override // java.util.ListIterator, java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.ListIterator
    public final void set(Object obj) {
        throw new UnsupportedOperationException();
    }
}
