/*
 * Moves the schema from 21 to 22 by rebuilding OfflineProductionItems. A new table is created
 * under a temporary name and every column is copied across by name. The old table is then dropped
 * and the new one renamed into its place. A unique licenseUrl index is restored, and only after
 * that does the DatabaseMigrations.Schema21to22 hook run on the same connection.
 */
package com.valbelio.itvplayer.dependencies.android.database

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

import com.valbelio.itvplayer.dependencies.android.database.utils.migration.DatabaseMigrations

@Suppress("ClassName")
class ItvDatabase_AutoMigration_21_22_Impl : Migration(21, 22) {
    private val schema21to22 = DatabaseMigrations.Schema21to22()

    override fun migrate(connection: SQLiteConnection) {
        // Defaults such as programmeImageUrl 'Unknown', categories '' and isSeriesLongRunning 0
        // apply only to later inserts that omit those columns, since the copy below names every
        // column.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `_new_OfflineProductionItems` (`productionId` TEXT NOT NULL, `url` TEXT NOT NULL, `licenseUrl` TEXT NOT NULL, `licenseKey` TEXT, `downloadDate` INTEGER NOT NULL, `drmExpiryDate` INTEGER NOT NULL, `downloadState` INTEGER NOT NULL, `downloadProgress` INTEGER NOT NULL, `downloadedSize` INTEGER NOT NULL, `startWatchingDate` INTEGER, `offlineProductionId` TEXT NOT NULL, `ccid` TEXT, `episodeId` TEXT NOT NULL, `episodeTitle` TEXT, `episode` INTEGER, `series` INTEGER, `imageUrl` TEXT NOT NULL, `programmeImageUrl` TEXT NOT NULL DEFAULT 'Unknown', `guidance` TEXT, `lastBroadcastDate` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `playlistUrl` TEXT NOT NULL, `channelName` TEXT NOT NULL, `synopsesShort` TEXT NOT NULL, `categories` TEXT NOT NULL DEFAULT '', `partnership` TEXT, `contentOwner` TEXT, `isSeriesLongRunning` INTEGER NOT NULL DEFAULT 0, `variantFeatures` TEXT, `platformTag` TEXT, `dateUntil` INTEGER, `programmeId` TEXT, `programmeTitle` TEXT NOT NULL, PRIMARY KEY(`productionId`))")
        // Both column lists name the same columns in the same order, so each value lands in the
        // column of the same name. The select fails if the old table lacks any of them.
        connection.execSQL("INSERT INTO `_new_OfflineProductionItems` (`productionId`,`url`,`licenseUrl`,`licenseKey`,`downloadDate`,`drmExpiryDate`,`downloadState`,`downloadProgress`,`downloadedSize`,`startWatchingDate`,`offlineProductionId`,`ccid`,`episodeId`,`episodeTitle`,`episode`,`series`,`imageUrl`,`programmeImageUrl`,`guidance`,`lastBroadcastDate`,`duration`,`playlistUrl`,`channelName`,`synopsesShort`,`categories`,`partnership`,`contentOwner`,`isSeriesLongRunning`,`variantFeatures`,`platformTag`,`dateUntil`,`programmeId`,`programmeTitle`) SELECT `productionId`,`url`,`licenseUrl`,`licenseKey`,`downloadDate`,`drmExpiryDate`,`downloadState`,`downloadProgress`,`downloadedSize`,`startWatchingDate`,`offlineProductionId`,`ccid`,`episodeId`,`episodeTitle`,`episode`,`series`,`imageUrl`,`programmeImageUrl`,`guidance`,`lastBroadcastDate`,`duration`,`playlistUrl`,`channelName`,`synopsesShort`,`categories`,`partnership`,`contentOwner`,`isSeriesLongRunning`,`variantFeatures`,`platformTag`,`dateUntil`,`programmeId`,`programmeTitle` FROM `OfflineProductionItems`")
        connection.execSQL("DROP TABLE `OfflineProductionItems`")
        connection.execSQL("ALTER TABLE `_new_OfflineProductionItems` RENAME TO `OfflineProductionItems`")
        // The unique index is built after the copy, so duplicate licenseUrl values among the
        // copied rows make this statement fail.
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_OfflineProductionItems_licenseUrl` ON `OfflineProductionItems` (`licenseUrl`)")
        schema21to22.onPostMigrate(connection)
    }
}
