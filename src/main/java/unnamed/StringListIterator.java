/*
 * Read-only ListIterator over a list taken from a zzhe source, starting at the given index. It
 * forwards movement and index queries and hands elements back as strings.
 */
package unnamed;

import com.google.android.gms.internal.auth.zzhe;

import java.util.ListIterator;

public final class StringListIterator implements ListIterator {
    public final ListIterator delegate;

    public StringListIterator(zzhe source, int i) {
        this.delegate = source.a.listIterator(i);
    }

    @Override // java.util.ListIterator
    public final void add(Object obj) {
        // Every mutating method throws UnsupportedOperationException, so the underlying list
        // cannot be changed through this iterator.
        throw new UnsupportedOperationException();
    }

    @Override // java.util.ListIterator, java.util.Iterator
    public final boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override // java.util.ListIterator
    public final boolean hasPrevious() {
        return this.delegate.hasPrevious();
    }

    @Override // java.util.ListIterator, java.util.Iterator
    public final Object next() {
        // The cast makes a non-String element fail here with ClassCastException, although the
        // declared return type stays Object; previous behaves the same way.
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
