/*
 * Freezes a sorted map whose values may be lists by wrapping selected list values in unmodifiable
 * views before the parent marks the map immutable. Both the array-held entries and the overflow
 * entries are scanned, and only keys whose zzd() returns true get their value wrapped.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzlv;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ImmutableFieldMap extends SmallSortedMap4 {
    @Override
    public final void makeImmutable() {
        // Skipped once the map is already immutable, so repeated calls do not wrap lists a second
        // time.
        if (!this.isImmutable) {
            for (int i = 0; i < this.entryCount; i++) {
                SortedMapEntry entry = getEntry(i);
                if (((zzlv) entry.key).zzd()) {
                    entry.setValue(Collections.unmodifiableList((List) entry.value));
                }
            }
            // Overflow entries need their own pass because the index loop covers only the first
            // entryCount entries.
            Iterator it = ((Set<Map.Entry>) getOverflowEntries()).iterator();
            while (it.hasNext()) {
                Map.Entry entry2 = (Map.Entry) it.next();
                if (((zzlv) entry2.getKey()).zzd()) {
                    entry2.setValue(Collections.unmodifiableList((List) entry2.getValue()));
                }
            }
        }
        // Called on every path, after any wrapping, so the map is marked immutable whether or not
        // it already was.
        super.makeImmutable();
    }

    public ImmutableFieldMap() {
        // Both overflow views start as the shared immutable empty map.
        Map map = Collections.EMPTY_MAP;
        this.overflowEntries = map;
        this.descendingOverflowEntries = map;
    }
}
