/*
 * Read-only iterator over list.a through its own iterator. It casts each element to String, so a
 * non-String element throws ClassCastException, and remove is unsupported.
 */
package unnamed;

import com.google.android.gms.internal.auth.zzhe;

import java.util.Iterator;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class StringListIterator2 implements Iterator {
    public final Iterator delegate;

    public StringListIterator2(zzhe list) {
        this.delegate = list.a.iterator();
    }

    @Override
    public final boolean hasNext() {
        return delegate.hasNext();
    }

    @Override
    public final Object next() {
        return (String) delegate.next();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
