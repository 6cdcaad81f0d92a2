/*
 * Wraps a map entry whose values are zzmv holders. Keys pass straight through, and setValue
 * accepts only zznm values, which it hands to the holder's zza.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzmv;
import com.google.android.gms.internal.measurement.zznm;

import java.util.Map;

public final class LazyFieldEntry implements Map.Entry {
    public final Map.Entry entry;

    public Object getKey() {
        return entry.getKey();
    }

    public Object getValue() {
        if (((zzmv) entry.getValue()) == null) {
            return null;
        }
        throw null;
    }

    public Object setValue(Object obj) {
        // Any value that is not a zznm is turned away: Logger5.d receives the message below, null
        // is returned, and the wrapped entry is left as it was.
        if (obj instanceof zznm) {
            return ((zzmv) entry.getValue()).zza((zznm) obj);
        }
        Logger5.d(
                "LazyField now only used for MessageSet, and the value of MessageSet must be an instance of MessageLite"
        );
        return null;
    }

    public LazyFieldEntry(Map.Entry entry) {
        this.entry = entry;
    }
}
