/*
 * Read-only iterator over the field a of a zzuw list, taken at construction, that casts each
 * element to String on next; remove always throws UnsupportedOperationException.
 */
package unnamed;

import com.google.android.gms.internal.cast.zzuw;

import java.util.Iterator;

public final class StringIterator implements Iterator {
    public final Iterator delegate;

    public StringIterator(zzuw lazyList) {
        this.delegate = lazyList.a.iterator();
    }

    @Override
    public final boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override
    public final Object next() {
        return (String) this.delegate.next();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
