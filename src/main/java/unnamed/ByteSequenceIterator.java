/*
 * Walks the bytes of a zzbbw sequence from index 0 up to a size captured at construction. Bytes
 * come out boxed through next and as primitives through zza. Both share one position cursor, so
 * calls to next and zza can be interleaved without repeating a byte.
 */
package unnamed;

import com.google.android.gms.internal.gtm.zzbbr;
import com.google.android.gms.internal.gtm.zzbbw;

public final class ByteSequenceIterator implements zzbbr {
    public final zzbbw sequence;
    public int position;
    public final int size;

    public ByteSequenceIterator(zzbbw sequence) {
        this.sequence = sequence;
        this.position = 0;
        // The size is fixed here, and hasNext compares the cursor only against this snapshot.
        this.size = sequence.zzd();
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.position < this.size;
    }

    @Override // java.util.Iterator
    public final Object next() {
        return Byte.valueOf(zza());
    }

    @Override // java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    @Override // com.google.android.gms.internal.gtm.zzbbr
    public final byte zza() {
        // The cursor is read and then post-incremented. With size 3, successive calls read indexes
        // 0, 1 and 2, and the fourth call takes the exhausted branch below, returning 0 if
        // Errors.b comes back normally.
        int i = this.position;
        if (i < this.size) {
            this.position = i + 1;
            return this.sequence.a(i);
        }
        Errors.b();
        return (byte) 0;
    }
}
