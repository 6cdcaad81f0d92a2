/*
 * Looks up string values by key from a Gservices content source, returning null when no context is
 * set, when a context check blocks the read, or when the read fails.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.internal.auth.zzcb;
import com.google.android.gms.internal.auth.zzcc;
import com.google.android.gms.internal.auth.zzcj;
import com.google.android.gms.internal.auth.zzcm;

import javax.annotation.Nullable;

public final class GservicesFlagReader implements KeyedValueProvider {
    /**
     * Shared instance slot; nothing in this class assigns it.
     */
    public static GservicesFlagReader instance;
    @Nullable
    public final Context context;
    @Nullable
    public final GservicesContentObserver contentObserver;

    /**
     * With no context, lookupValue returns null for every key and no observer is registered.
     */
    public GservicesFlagReader() {
        this.context = null;
        this.contentObserver = null;
    }

    public GservicesFlagReader(Context context) {
        this.context = context;
        this.contentObserver = new GservicesContentObserver(null);
        // Registers the observer for the source URI with descendant notification enabled, so the
        // context must stay usable for as long as the observer is registered.
        context.getContentResolver().registerContentObserver(zzcb.zza, true, contentObserver);
    }

    @Override
    @Nullable
    public final String lookupValue(String key) {
        // Returns null without reading whenever there is no context or the context check returns
        // true.
        if (this.context == null || zzcc.zza(this.context)) {
            return null;
        }
        try {
            return (String) zzcj.zza(new zzcm(this, key));
        } catch (IllegalStateException | SecurityException | NullPointerException e) {
            Log.e("GservicesLoader", "Unable to read GServices for: ".concat(String.valueOf(key)), e);
            return null;
        }
    }
}
