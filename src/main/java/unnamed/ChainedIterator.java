/*
 * Iterates the first iterator to exhaustion, then the second, as one sequence; removal is refused.
 */
package unnamed;

import com.google.android.gms.internal.gtm.zzqz;

import java.util.Iterator;

public final class ChainedIterator implements Iterator {
    public final NonNullElementIterator first;
    public final Iterator second;

    public ChainedIterator(NonNullElementIterator nonNullElementIterator, Iterator it) {
        this.first = nonNullElementIterator;
        this.second = it;
    }

    @Override
    public final boolean hasNext() {
        return this.first.hasNext() ? true : this.second.hasNext();
    }

    @Override
    public final Object next() {
        // Each call checks the first iterator again, so it wins whenever it reports more elements;
        // values taken from the second are cast to zzqz.
        return this.first.hasNext() ? this.first.next() : (zzqz) this.second.next();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
