/*
 * Iterator over positions 0 to zzh() minus one of a zzae, reading each position with zzl and
 * moving a cursor forward.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzae;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class SequenceIterator implements Iterator {
    /**
     * Next position to read; increases by one on each successful next.
     */
    public int index = 0;
    public final zzae source;

    public SequenceIterator(zzae source) {
        this.source = source;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        // The size is read on each call, so it reflects the source's current zzh() value.
        return this.index < this.source.zzh();
    }

    @Override // java.util.Iterator
    public final Object next() {
        int i2 = this.index;
        zzae source = this.source;
        if (i2 < source.zzh()) {
            int i3 = this.index;
            this.index = i3 + 1;
            return source.zzl(i3);
        }
        // Past the end, throws NoSuchElementException naming the index; for example, index 3 gives
        // "Out of bounds index: 3". The builder's capacity is the number of index digits plus 21,
        // the length of the fixed text.
        int i4 = this.index;
        String message = new StringBuilder(String.valueOf(i4).length() + 21).append("Out of bounds index: ").append(i4).toString();
        throw new NoSuchElementException(message);
    }
}
