/*
 * Iterator that walks the list a of a zzrg and yields, as zzrb values built from doubles, the
 * index of each slot that is not null, skipping null slots. hasNext scans ahead without moving
 * index; only next advances it.
 */
package unnamed;

import com.google.android.gms.internal.gtm.zzrb;
import com.google.android.gms.internal.gtm.zzrg;

import java.util.Iterator;

public final class NonNullElementIterator implements Iterator {

    public int         index;
    public final zzrg source;

    public NonNullElementIterator(zzrg source) {
        this.source = source;
        index       = 0;
    }

    @Override
    public final zzrb next() {
        // Past the end it throws no-such-element at once, without scanning.
        if (index >= source.a.size()) {
            Errors.throwNoSuchElement();
            return null;
        }

        for (int i = index; i < source.a.size(); i++) {
            if (source.a.get(i) != null) {
                index = i;
                // Returns the found index and then moves past it; with [x, null, y] the calls give
                // 0.0, then 2.0.
                return new zzrb((double) index++);
            }
        }

        Errors.throwNoSuchElement();
        return null;
    }

    @Override
    public final boolean hasNext() {
        // Scans from the current index to the end, so trailing nulls make this return false.
        for (int i = index; i < source.a.size(); i++) {
            if (source.a.get(i) != null) return true;
        }
        return false;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
