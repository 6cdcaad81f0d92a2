package com.valbelio.itvplayer.device.storage

/**
 * Migrates shared prefs to new ones.
 */
interface PersistentStorageMigrationHelper {
    /**
     * Migrates keys and values, then invokes the callback
     */
    fun performMigration(callback: () -> Unit)
}
