/*
 * Walks the bytes of a source sequence from index 0 up to a size read once at construction. zza
 * returns each byte as a primitive, and next returns it boxed. Removal is unsupported.
 */
package unnamed;

import com.google.android.gms.internal.cast.zzrh;
import com.google.android.gms.internal.cast.zzrm;

/** An iterator over the bytes in a {@code ByteString}. */
public final class ByteArrayIterator2 implements zzrh {
    public final zzrm source;
    public int index = 0;
    /**
     * Read once in the constructor, so the iteration bound stays fixed after that.
     */
    public final int size;

    public ByteArrayIterator2(zzrm byteString) {
        source = byteString;
        size = source.zzd();
    }

    @Override
    public final boolean hasNext() {
        return index < size;
    }

    @Override
    public final Object next() {
        return Byte.valueOf(zza());
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final byte zza() {
        int i = index;
        // Reading past the end does not throw here. It calls the exhaustion hook and returns 0,
        // and index stays at size.
        if (i < size) {
            index = i + 1;
            return source.a(i);
        }
        // Called once the iterator is exhausted
        IteratorSupport.onExhausted();
        return 0;
    }
}
