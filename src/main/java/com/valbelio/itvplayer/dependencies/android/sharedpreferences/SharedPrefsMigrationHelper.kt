/*
 * Migrates stored preferences by running every PrefsMigrator in list order on ioDispatcher and
 * then purging redundant keys. It offers two entry points: a fire-and-forget version launched on
 * appScope that reports through a callback, and a suspend version. In both, any exception is
 * printed and swallowed, and an exception from one migrator stops the migrators after it and skips
 * the purge.
 */
package com.valbelio.itvplayer.dependencies.android.sharedpreferences

import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageMigrationHelper
import com.valbelio.itvplayer.core.domain.device.storage.PersistentStoragePurger
import com.valbelio.itvplayer.dependencies.android.sharedpreferences.migrator.PrefsMigrator
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SharedPrefsMigrationHelper(
    private val storagePurger: PersistentStoragePurger,
    private val migrators: List<PrefsMigrator>,
    private val ioDispatcher: CoroutineDispatcher,
    private val appScope: CoroutineScope
) : PersistentStorageMigrationHelper {

    override fun legacyPerformMigration(onComplete: () -> Unit) {
        appScope.launch {
            try {
                withContext(ioDispatcher) {
                    migrators.forEach { migrator ->
                        migrator.migrate()
                    }
                }

                // The purge runs after withContext returns, so it runs on appScope's dispatcher
                // rather than ioDispatcher.
                storagePurger.purgeRedundantKeys()
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                // Placed in finally, onComplete runs after success, failure or cancellation, since
                // cancellation exceptions are caught here as well.
                onComplete.invoke()
            }
        }
    }

    /**
     * Suspends the caller until migration and purge finish; because errors are swallowed, the
     * caller cannot tell success from failure.
     */
    override suspend fun performMigration() {
        try {
            withContext(ioDispatcher) {
                migrators.forEach { migrator ->
                    migrator.migrate()
                }
            }

            // This purge runs in the caller's coroutine context, not on ioDispatcher.
            storagePurger.purgeRedundantKeys()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
