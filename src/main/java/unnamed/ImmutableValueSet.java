/*
 * Read-only set view that pairs a key index with a backing value list. Membership and size come
 * from the key index, while iteration, copying into arrays and the list view all go to the value
 * list, starting at index 0. The two must hold the same elements, or contains and size will
 * disagree with iteration.
 */
package unnamed;

import com.google.android.gms.internal.play_billing.zzbt;
import com.google.android.gms.internal.play_billing.zzbx;
import com.google.android.gms.internal.play_billing.zzch;

import java.util.Iterator;

public final class ImmutableValueSet extends zzbx {
    public final transient KeyIndexMap keyIndex;
    public final transient ImmutableArrayList values;

    public ImmutableValueSet(KeyIndexMap keyIndex, ImmutableArrayList values) {
        this.keyIndex = keyIndex;
        this.values = values;
    }

    @Override
    public final int a(Object[] objArr) {
        return this.values.a(objArr);
    }

    @Override
    public final boolean contains(Object obj) {
        return this.keyIndex.get(obj) != null;
    }

    @Override
    public final int size() {
        return this.keyIndex.entryCount;
    }

    @Override
    public final zzbt zzd() {
        return this.values;
    }

    @Override
    public final zzch zze_3() {
        return this.values.listIterator(0);
    }

    @Override
    public final Iterator iterator() {
        return this.values.listIterator(0);
    }
}
