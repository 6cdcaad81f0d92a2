/*
 * Read-only iterator over the collection held by the source, casting each element to String as
 * next returns it. hasNext and next delegate to the wrapped iterator, and remove always throws
 * UnsupportedOperationException.
 */
package unnamed;

import com.google.android.gms.internal.gtm.zzbie;

import java.util.Iterator;

public final class StringIteratorAdapter implements Iterator {
    public final Iterator delegate;

    public StringIteratorAdapter(zzbie source) {
        this.delegate = source.a.iterator();
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override // java.util.Iterator
    public final Object next() {
        return (String) this.delegate.next();
    }

    @Override // java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
