/*
 * Keeps LifecycleCallback objects keyed by tag and forwards host lifecycle events to them.
 * dispatchCreate marks the registry created and calls onCreate on each callback.
 * dispatchSaveInstanceState writes each callback's state under its tag. A callback added after
 * creation is handed to a jc8 task on the main looper.
 */
package unnamed;

import android.os.Bundle;
import android.os.Looper;

import androidx.collection.ArrayMap;

import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.internal.common.zzh;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

public final class LifecycleCallbackRegistry {
    /**
     * Synchronized wrapper around an ArrayMap; the key is the tag and the value is the callback.
     */
    public final Map callbacks = Collections.synchronizedMap(new ArrayMap());

    // Greater than zero once the host has been created.
    public int lifecycleState = 0;
    public Bundle savedState;

    public final void addCallback(String str, LifecycleCallback lifecycleCallback) {
        Map map = this.callbacks;
        // A duplicate tag keeps the first callback; the new one is not stored and the clash is
        // reported through Logger5.
        if (!map.containsKey(str)) {
            map.put(str, lifecycleCallback);
            if (this.lifecycleState > 0) {
                new zzh(Looper.getMainLooper()).post(new jc8(this, lifecycleCallback, str));
                return;
            }
            return;
        }
        Logger5.report(StringConcatHelper.concat("LifecycleCallback with tag ", str, " already added to this fragment."));
    }

    public final void dispatchCreate(Bundle bundle) {
        this.lifecycleState = 1;
        this.savedState = bundle;
        for (Map.Entry entry : (Set<Map.Entry>) this.callbacks.entrySet()) {
            ((LifecycleCallback) entry.getValue()).onCreate(bundle != null ? bundle.getBundle((String) entry.getKey()) : null);
        }
    }

    public final void dispatchSaveInstanceState(Bundle bundle) {
        // A null bundle means nothing is saved.
        if (bundle != null) {
            for (Map.Entry entry : (Set<Map.Entry>) this.callbacks.entrySet()) {
                // Each callback writes into its own fresh bundle, so callbacks cannot overwrite
                // each other's keys.
                Bundle bundle2 = new Bundle();
                ((LifecycleCallback) entry.getValue()).onSaveInstanceState(bundle2);
                bundle.putBundle((String) entry.getKey(), bundle2);
            }
        }
    }
}
