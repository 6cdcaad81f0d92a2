/*
 * Static helpers over the zzbgm map type: one walks a map's entries against a metadata object, and
 * the other merges a second map into the first and returns the result.
 */
package unnamed;

import com.google.android.gms.internal.gtm.zzbgl;
import com.google.android.gms.internal.gtm.zzbgm;

import java.util.Iterator;
import java.util.Map;

public final class MapFieldUtils {
    public static final void writeEntries(Object obj, Object obj2) {
        zzbgm map = (zzbgm) obj;
        zzbgl metadata = (zzbgl) obj2;
        // An empty map returns at once without touching the metadata.
        if (map.isEmpty()) {
            return;
        }
        Iterator it = map.entrySet().iterator();
        if (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            entry.getKey();
            entry.getValue();
            throw null;
        }
    }

    public static final zzbgm mergeMaps(Object obj, Object obj2) {
        zzbgm map = (zzbgm) obj;
        zzbgm other = (zzbgm) obj2;
        // An empty source returns the first map as it is, with no zzb() call.
        if (other.isEmpty()) {
            return map;
        }
        // When zze() is false, zzb() supplies the map that receives the merge and is returned.
        // Callers must therefore use the return value rather than assume their argument was
        // changed.
        if (!map.zze()) {
            map = map.zzb();
        }
        map.zzd(other);
        return map;
    }
}
