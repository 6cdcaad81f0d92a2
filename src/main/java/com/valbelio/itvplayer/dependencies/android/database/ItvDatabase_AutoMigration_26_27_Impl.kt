/*
 * Moves the schema from 26 to 27 without rebuilding any table. Users gains identity, session and
 * token columns through ALTER TABLE, and a PendingKratosLogouts table is created. The
 * DatabaseMigrations.Schema26to27 hook runs last on the same connection.
 */
package com.valbelio.itvplayer.dependencies.android.database

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

import com.valbelio.itvplayer.dependencies.android.database.utils.migration.DatabaseMigrations

@Suppress("ClassName")
class ItvDatabase_AutoMigration_26_27_Impl : Migration(26, 27) {
    private val schema26to27 = DatabaseMigrations.Schema26to27()

    override fun migrate(connection: SQLiteConnection) {
        // Existing Users rows take each column's default: '' for the NOT NULL text columns, NULL
        // for kratosSessionToken, 0 for hasMissingUserData and 'LEGACY' for tokens_tokenSource.
        connection.execSQL("ALTER TABLE `Users` ADD COLUMN `idToken` TEXT NOT NULL DEFAULT ''")
        connection.execSQL("ALTER TABLE `Users` ADD COLUMN `kratosSessionToken` TEXT DEFAULT NULL")
        connection.execSQL("ALTER TABLE `Users` ADD COLUMN `hasMissingUserData` INTEGER NOT NULL DEFAULT 0")
        connection.execSQL("ALTER TABLE `Users` ADD COLUMN `tokens_contentAccessToken` TEXT NOT NULL DEFAULT ''")
        connection.execSQL("ALTER TABLE `Users` ADD COLUMN `tokens_contentRefreshToken` TEXT NOT NULL DEFAULT ''")
        connection.execSQL("ALTER TABLE `Users` ADD COLUMN `tokens_profilesAccessToken` TEXT NOT NULL DEFAULT ''")
        connection.execSQL("ALTER TABLE `Users` ADD COLUMN `tokens_profilesRefreshToken` TEXT NOT NULL DEFAULT ''")
        connection.execSQL("ALTER TABLE `Users` ADD COLUMN `tokens_tokenSource` TEXT NOT NULL DEFAULT 'LEGACY'")
        // sessionToken is the primary key, so one token can appear at most once.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `PendingKratosLogouts` (`sessionToken` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, PRIMARY KEY(`sessionToken`))")
        schema26to27.onPostMigrate(connection)
    }
}
