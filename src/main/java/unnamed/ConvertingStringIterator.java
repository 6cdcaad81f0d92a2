/*
 * Wraps an iterator of strings and yields each element wrapped in a new zzrk; hasNext and remove
 * go straight to the underlying iterator.
 */
package unnamed;

import com.google.android.gms.internal.gtm.zzrk;

import java.util.Iterator;

public final class ConvertingStringIterator implements Iterator {
    public final Iterator iterator;

    public ConvertingStringIterator(Iterator it) {
        this.iterator = it;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.iterator.hasNext();
    }

    @Override // java.util.Iterator
    public final Object next() {
        // A non-String element fails this cast with a ClassCastException.
        return new zzrk((String) this.iterator.next());
    }

    @Override // java.util.Iterator
    public final void remove() {
        this.iterator.remove();
    }
}
