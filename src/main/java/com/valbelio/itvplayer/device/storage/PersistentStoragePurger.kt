package com.valbelio.itvplayer.device.storage

/**
 * Deletes existing and unused keys in shared preferences.
 */
interface PersistentStoragePurger {
    /**
     * Removes redundant keys from cached SharedPreferences.
     */
    fun purgeRedundantKeys()

    /**
     * Deletes one or more specific keys.
     */
    fun purgeKeys(vararg keys: String)
}
