/*
 * Runs the migrate step of each migrator, in the list's order.
 */
package unnamed

import com.valbelio.itvplayer.dependencies.android.sharedpreferences.SharedPrefsMigrationHelper

private suspend fun SharedPrefsMigrationHelper.runMigrators() {
    migrators.forEach { it.migrate() }
}
