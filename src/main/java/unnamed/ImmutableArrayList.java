/*
 * Read-only list over part of a backing array. size returns the length given at construction. get
 * checks the index, reads the matching slot and throws rather than return null.
 */
package unnamed;

import com.google.android.gms.internal.play_billing.zzbg;
import com.google.android.gms.internal.play_billing.zzbt;

import java.util.Objects;

public final class ImmutableArrayList extends zzbt {
    public final transient int length;
    public final transient Object[] elements;
    public final transient int offset;

    public ImmutableArrayList(Object[] elements, int offset, int length) {
        this.elements = elements;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final boolean d() {
        return true;
    }

    @Override // java.util.List
    public final Object get(int i) {
        zzbg.zza(i, this.length, "index");
        // Elements are stored at every second slot starting from the offset.
        Object obj = this.elements[this.offset + i + i];
        // A null slot raises NullPointerException instead of being returned.
        Objects.requireNonNull(obj);
        return obj;
    }

    @Override
    public final int size() {
        return this.length;
    }
}
