/*
 * Walks indexes from 0 up to a length read once at construction, fetching each byte through
 * source.a; next boxes that byte and remove is unsupported.
 */
package unnamed;

import com.google.android.gms.internal.fido.zzgs;
import com.google.android.gms.internal.fido.zzgx;

/** Iterates over the bytes of a {@link zzgx}. */
public final class ByteIterator implements zzgs {
    public final zzgx source;
    public int position;
    public final int length;

    @Override
    public final byte zza() {
        int index = position;
        if (index < length) {
            position = index + 1;
            return source.a(index);
        }
        // position only advances on a successful read, so an exhausted iterator stays at length
        // and reaches this call on every further zza.
        IteratorErrors.noMoreElements();
        return 0;
    }

    @Override
    public final boolean hasNext() {
        return position < length;
    }

    @Override
    public final Object next() {
        return Byte.valueOf(zza());
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    public ByteIterator(zzgx source) {
        this.source = source;
        position = 0;
        this.length = source.zzd();
    }
}
