/*
 * Iterator adapter that wraps each String from the delegate in a new zzas as it is returned;
 * hasNext simply asks the delegate.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzas;

import java.util.Iterator;

public final class StringWrappingIterator implements Iterator {
    public final Iterator delegate;

    public StringWrappingIterator(Iterator it) {
        this.delegate = it;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override // java.util.Iterator
    public final Object next() {
        // A non-String element throws ClassCastException.
        return new zzas((String) this.delegate.next());
    }
}
