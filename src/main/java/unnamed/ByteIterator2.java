/*
 * Walks the bytes of a zzei from index 0 up to a limit read once at construction, giving them as
 * primitive bytes through zza and boxed through next.
 */
package unnamed;

import com.google.android.gms.internal.play_billing.zzed;
import com.google.android.gms.internal.play_billing.zzei;

public final class ByteIterator2 implements zzed {
    public final zzei bytes;
    public int position;
    public final int limit;

    public ByteIterator2(zzei bytes) {
        this.bytes = bytes;
        this.position = 0;
        this.limit = bytes.zzd();
    }

    @Override // com.google.android.gms.internal.play_billing.zzed
    public final byte zza() {
        // Returns the byte at the current position and then advances. With limit 3, calls yield
        // indexes 0, 1 and 2. After that, Errors.noSuchElement() runs and 0 is returned if that
        // call comes back.
        int i = this.position;
        if (i < this.limit) {
            this.position = i + 1;
            return this.bytes.a(i);
        }
        Errors.noSuchElement();
        return (byte) 0;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.position < this.limit;
    }

    @Override // java.util.Iterator
    public final Object next() {
        return Byte.valueOf(zza());
    }

    @Override // java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
