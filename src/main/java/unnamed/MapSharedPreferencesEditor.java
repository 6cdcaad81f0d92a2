/*
 * SharedPreferences.Editor that stages changes and applies them to a zzcd delegate on commit. Puts
 * go into pendingValues, removals into removedKeys, and clear() only sets a flag. commit clears
 * the delegate's a if asked, removes the staged keys, writes the staged values, and notifies each
 * listener in the delegate's b. apply() simply runs commit() on the calling thread.
 */
package unnamed;

import android.content.SharedPreferences;

import com.google.android.gms.internal.measurement.zzcd;
import com.google.common.collect.Sets;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class MapSharedPreferencesEditor implements SharedPreferences.Editor {
    public boolean clearRequested;
    public final zzcd delegate;
    public final HashSet removedKeys;
    public final HashMap pendingValues;

    public MapSharedPreferencesEditor(zzcd delegate) {
        this.delegate = delegate;
        this.clearRequested = false;
        this.removedKeys = new HashSet();
        this.pendingValues = new HashMap();
    }

    /**
     * A null value is staged as a removal rather than stored, as with a null put on
     * SharedPreferences.Editor.
     */
    public final void stagePut(Object value, String key) {
        if (value == null) {
            remove(key);
        } else {
            this.pendingValues.put(key, value);
        }
    }

    @Override // android.content.SharedPreferences.Editor
    public final void apply() {
        commit();
    }

    @Override // android.content.SharedPreferences.Editor
    public final SharedPreferences.Editor clear() {
        this.clearRequested = true;
        return this;
    }

    @Override // android.content.SharedPreferences.Editor
    public final boolean commit() {
        boolean shouldClear = this.clearRequested;
        zzcd preferences = this.delegate;
        // The clear runs first, so values staged in the same edit survive it.
        if (shouldClear) {
            preferences.a.clear();
        }
        // Removals run before puts, so a key both removed and put in one edit ends with the put
        // value.
        preferences.a.keySet().removeAll(this.removedKeys);
        for (Map.Entry entry : (Set<Map.Entry>) this.pendingValues.entrySet()) {
            String key = (String) entry.getKey();
            Object value = entry.getValue();
            preferences.a.put(key, value);
        }
        // Each listener hears every key in the union of removed and put keys, once per key even
        // when the key is in both sets. A clear on its own notifies no keys.
        for (SharedPreferences.OnSharedPreferenceChangeListener onSharedPreferenceChangeListener : (HashSet<SharedPreferences.OnSharedPreferenceChangeListener>) preferences.b) {
            Iterator iterator = Sets.union(this.removedKeys, this.pendingValues.keySet()).iterator();
            while (iterator.hasNext()) {
                onSharedPreferenceChangeListener.onSharedPreferenceChanged(this.delegate, (String) iterator.next());
            }
        }
        // Returns true when anything was staged, including a bare clear, without checking whether
        // stored values really changed. The staged collections are kept after commit, so a second
        // commit applies and reports them again.
        if (this.clearRequested || !this.removedKeys.isEmpty() || !this.pendingValues.isEmpty()) {
            return true;
        }
        return false;
    }

    @Override // android.content.SharedPreferences.Editor
    public final SharedPreferences.Editor putBoolean(String key, boolean value) {
        stagePut(Boolean.valueOf(value), key);
        return this;
    }

    @Override // android.content.SharedPreferences.Editor
    public final SharedPreferences.Editor putFloat(String key, float value) {
        stagePut(Float.valueOf(value), key);
        return this;
    }

    @Override // android.content.SharedPreferences.Editor
    public final SharedPreferences.Editor putInt(String key, int value) {
        stagePut(Integer.valueOf(value), key);
        return this;
    }

    @Override // android.content.SharedPreferences.Editor
    public final SharedPreferences.Editor putLong(String key, long value) {
        stagePut(Long.valueOf(value), key);
        return this;
    }

    @Override // android.content.SharedPreferences.Editor
    public final SharedPreferences.Editor putString(String key, String value) {
        stagePut(value, key);
        return this;
    }

    @Override // android.content.SharedPreferences.Editor
    public final SharedPreferences.Editor putStringSet(String key, Set values) {
        stagePut(values, key);
        return this;
    }

    @Override // android.content.SharedPreferences.Editor
    public final SharedPreferences.Editor remove(String key) {
        this.removedKeys.add(key);
        return this;
    }
}
