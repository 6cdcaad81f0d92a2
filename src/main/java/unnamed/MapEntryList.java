/*
 * A read-only list view over PackedKeyValueMap that presents each key-value pair as an immutable
 * map entry, sized by the map's size field.
 */
package unnamed;

import com.google.android.gms.internal.play_billing.zzbg;
import com.google.android.gms.internal.play_billing.zzbt;

import java.util.AbstractMap;

public final class MapEntryList extends zzbt {
    public final PackedKeyValueMap map;

    public MapEntryList(PackedKeyValueMap packedKeyValueMap) {
        this.map = packedKeyValueMap;
    }

    @Override
    public final boolean d() {
        return true;
    }

    @Override
    public final Object get(int i) {
        PackedKeyValueMap packedKeyValueMap = this.map;
        zzbg.zza(i, packedKeyValueMap.size, "index");
        Object[] keysAndValues = packedKeyValueMap.keysAndValues;
        // Keys and values are stored alternately
        int keyIndex = i + i;
        // Entry i reads slots 2i and 2i+1 of the packed array; for i = 3 the key is at slot 6 and
        // the value at slot 7.
        Object key = keysAndValues[keyIndex];
        // Calling getClass on the key and on the value throws NullPointerException for a null
        // slot, so no entry is built with a null.
        key.getClass();
        Object value = keysAndValues[keyIndex + 1];
        value.getClass();
        return new AbstractMap.SimpleImmutableEntry(key, value);
    }

    @Override
    public final int size() {
        return this.map.size;
    }
}
