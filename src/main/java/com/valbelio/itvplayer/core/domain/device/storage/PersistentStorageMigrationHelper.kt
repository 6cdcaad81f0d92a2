package com.valbelio.itvplayer.core.domain.device.storage

/**
 * Moves stored settings to their current keys and stores; the legacy form reports completion
 * through a callback, the other suspends until done.
 */
interface PersistentStorageMigrationHelper {
    fun legacyPerformMigration(onComplete: () -> Unit)
    suspend fun performMigration()
}
