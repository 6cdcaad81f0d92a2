/*
 * Keeps one SharedPreferences change listener per key, building it from the key and callback,
 * registering it with the preferences and removing it again by key.
 */
package com.valbelio.itvplayer.dependencies.android.sharedpreferences

import android.content.SharedPreferences
import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageChangeListener
import unnamed.PreferenceChangeListener

class SharedPrefsChangeListenerManager(
    private val sharedPreferences: SharedPreferences
) : PersistentStorageChangeListener {

    /**
     * SharedPreferences keeps its listeners only weakly, so this map's strong references keep them
     * alive until they are unregistered.
     */
    private val listenersByKey = mutableMapOf<String, SharedPreferences.OnSharedPreferenceChangeListener>()

    override fun listenForSharedPrefChange(
        keyToListenForChange: String,
        callbackOnChange: () -> Unit
    ) {
        val listener = PreferenceChangeListener(keyToListenForChange, callbackOnChange)
        sharedPreferences.registerOnSharedPreferenceChangeListener(listener)
        // The map keeps only the latest listener for a given key.
        listenersByKey[keyToListenForChange] = listener
    }

    override fun unregisterListener(keyToListenForChange: String) {
        // An unknown key does nothing.
        if (!listenersByKey.containsKey(keyToListenForChange)) return
        val listener = listenersByKey.remove(keyToListenForChange)
        sharedPreferences.unregisterOnSharedPreferenceChangeListener(listener)
    }
}
