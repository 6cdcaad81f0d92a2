/*
 * Base for an entry-set view whose lookups go to the map field of MapEntrySet, so every instance
 * must be a MapEntrySet or these methods throw ClassCastException.
 */
package unnamed;

import com.google.android.gms.internal.fido.zzcf;
import com.google.android.gms.internal.fido.zzcy;

import java.util.Map;

import javax.annotation.CheckForNull;

public abstract class MapEntrySetBase extends zzcf {
    @Override
    public final boolean contains(@CheckForNull Object candidate) {
        if (candidate instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) candidate;
            Object value = ((MapEntrySet) this).map.get(entry.getKey());
            // A null mapped value never matches, so an entry whose value is null is reported
            // absent.
            if (value != null && value.equals(entry.getValue())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean g() {
        return false;
    }

    @Override
    public final int hashCode() {
        return zzcy.a(((MapEntrySet) this).map.entrySet());
    }

    @Override
    public final int size() {
        return ((MapEntrySet) this).map.size();
    }
}
