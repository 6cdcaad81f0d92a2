/*
 * Moves the schema from 13 to 14. ContinueWatchingItems gains a longRunning column, set to 0 on
 * existing rows. Profiles is rebuilt under a temporary name, filled from the old table, swapped in
 * by drop and rename, then re-indexed and checked.
 */
package com.valbelio.itvplayer.dependencies.android.database

import androidx.room.migration.Migration
import androidx.room.util.foreignKeyCheck
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

@Suppress("ClassName")
class ItvDatabase_AutoMigration_13_14_Impl : Migration(13, 14) {
    override fun migrate(connection: SQLiteConnection) {
        connection.execSQL("ALTER TABLE `ContinueWatchingItems` ADD COLUMN `longRunning` INTEGER NOT NULL DEFAULT 0")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `_new_Profiles` (`id` TEXT NOT NULL, `userId` TEXT NOT NULL, `type` TEXT NOT NULL, `nickname` TEXT NOT NULL, `protectionLevel` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`userId`) REFERENCES `Users`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        connection.execSQL("INSERT INTO `_new_Profiles` (`id`,`userId`,`type`,`nickname`,`protectionLevel`) SELECT `id`,`userId`,`type`,`nickname`,`protectionLevel` FROM `Profiles`")
        connection.execSQL("DROP TABLE `Profiles`")
        connection.execSQL("ALTER TABLE `_new_Profiles` RENAME TO `Profiles`")
        // Dropping the old Profiles table also dropped its index, so the index is recreated here.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_Profiles_userId` ON `Profiles` (`userId`)")
        // Checks the copied Profiles rows against the Users foreign key once the swap is complete.
        foreignKeyCheck(connection, "Profiles")
    }
}
