/*
 * Walks two iterators in turn, integer indices first and then string keys, wrapping each element
 * as a zzas built from its string form. The parent passed to the constructor is not stored.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzae;
import com.google.android.gms.internal.measurement.zzas;

import java.util.Iterator;

public final class ChainedStringIterator implements Iterator {
    public final Iterator indexIterator;
    public final Iterator keyIterator;

    public ChainedStringIterator(zzae parent, Iterator it, Iterator it2) {
        this.indexIterator = it;
        this.keyIterator = it2;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.indexIterator.hasNext() || this.keyIterator.hasNext();
    }

    @Override // java.util.Iterator
    public final Object next() {
        Iterator it = this.indexIterator;
        if (it.hasNext()) {
            // Indices are turned into text with toString, so index 3 gives a zzas of "3", the same
            // form the keys take.
            return new zzas(((Integer) it.next()).toString());
        }
        Iterator it2 = this.keyIterator;
        if (it2.hasNext()) {
            return new zzas((String) it2.next());
        }
        // Reached only when both iterators are exhausted.
        Errors.noSuchElement();
        return null;
    }
}
