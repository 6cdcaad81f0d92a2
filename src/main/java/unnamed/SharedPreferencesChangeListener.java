/*
 * Preference change listener that reacts the same way to every key. Under the monitor of the
 * store's c field, it clears d and calls zzkm.zzc(). Then, holding the store's own monitor, it
 * calls zza() on each zzjs in the store's e list.
 */
package unnamed;

import android.content.SharedPreferences;

import com.google.android.gms.internal.measurement.zzjs;
import com.google.android.gms.internal.measurement.zzkm;
import com.google.android.gms.internal.measurement.zzko;

import java.util.ArrayList;
import java.util.Iterator;

public final class SharedPreferencesChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final zzko preferencesStore;

    public SharedPreferencesChangeListener(zzko preferencesStore) {
        this.preferencesStore = preferencesStore;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String str) {
        zzko store = this.preferencesStore;
        synchronized (store.c) {
            store.d = null;
            zzkm.zzc();
        }
        // Listeners are called only after the first block has released c, so they run with d
        // already null; e is cast to ArrayList here.
        synchronized (store) {
            Iterator it = ((ArrayList<zzjs>) store.e).iterator();
            while (it.hasNext()) {
                ((zzjs) it.next()).zza();
            }
        }
    }
}
