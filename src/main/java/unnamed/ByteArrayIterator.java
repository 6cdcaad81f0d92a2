/*
 * Walks the bytes of a zzlh source from position 0 upward, one per call, with a cursor that only
 * moves forward. The end bound is read once, when the iterator is built.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzld;
import com.google.android.gms.internal.measurement.zzlh;

/**
 * An iterator over the bytes in a {@link zzlh}.
 */
public final class ByteArrayIterator implements zzld {
    public final zzlh source;

    /**
     * Next position to read. After each successful read it is one past the byte just returned.
     */
    public int index;
    public final int size;

    public ByteArrayIterator(final zzlh source) {
        this.source = source;
        this.index = 0;
        this.size = this.source.zzc();
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.size;
    }

    @Override
    public final byte zza() {
        final int index = this.index;
        // Past the bound the cursor stays where it is, and Errors.noSuchElement is called instead
        // of reading.
        if (index < this.size) {
            this.index = index + 1;
            return this.source.a(index);
        }
        Errors.noSuchElement();
        return 0;
    }

    @Override
    public final Object next() {
        return this.zza();
    }

    @Override
    public final void remove() {
        final UnsupportedOperationException exception =
                        new UnsupportedOperationException();
        throw exception;
    }
}
