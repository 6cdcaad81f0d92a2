/*
 * Moves the schema from 9 to 10 by rebuilding OfflineProductionItems, renaming the expiryDate
 * column to drmExpiryDate along the way. The new table is created under a temporary name, filled
 * from the old one and swapped in by drop and rename. It then gets back its unique licenseUrl
 * index and is finally handed to the DatabaseMigrations.Schema09to10 hook on the same connection.
 */
package com.valbelio.itvplayer.dependencies.android.database

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

import com.valbelio.itvplayer.dependencies.android.database.utils.migration.DatabaseMigrations

@Suppress("ClassName")
class ItvDatabase_AutoMigration_9_10_Impl : Migration(9, 10) {
    /**
     * Built once per migration object and used only after the table swap.
     */
    private val schema09to10 = DatabaseMigrations.Schema09to10()

    override fun migrate(connection: SQLiteConnection) {
        // The new table has drmExpiryDate and no expiryDate column, so the copy below has to map
        // one onto the other.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `_new_OfflineProductionItems` (`productionId` TEXT NOT NULL, `url` TEXT NOT NULL, `licenseUrl` TEXT NOT NULL, `licenseKey` TEXT, `downloadDate` INTEGER NOT NULL, `drmExpiryDate` INTEGER NOT NULL, `downloadState` INTEGER NOT NULL, `downloadProgress` INTEGER NOT NULL, `downloadedSize` INTEGER NOT NULL, `offlineProductionId` TEXT NOT NULL, `episodeId` TEXT NOT NULL, `episodeTitle` TEXT, `episode` INTEGER, `series` INTEGER, `imageUrl` TEXT NOT NULL, `guidance` TEXT, `lastBroadcastDate` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `playlistUrl` TEXT NOT NULL, `synopsesShort` TEXT NOT NULL, `partnership` TEXT, `contentOwner` TEXT, `variantFeatures` TEXT, `platformTag` TEXT, `dateUntil` INTEGER, `channelName` TEXT NOT NULL, `channelRegistrationRequired` INTEGER NOT NULL, `canChannelContentBeRated` INTEGER NOT NULL, `channelAccessibilityName` TEXT NOT NULL, `programmeId` TEXT, `programmeTitle` TEXT NOT NULL, PRIMARY KEY(`productionId`))")
        // The old `expiryDate` column is copied into the new `drmExpiryDate` column.
        connection.execSQL("INSERT INTO `_new_OfflineProductionItems` (`productionId`,`url`,`licenseUrl`,`licenseKey`,`downloadDate`,`drmExpiryDate`,`downloadState`,`downloadProgress`,`downloadedSize`,`offlineProductionId`,`episodeId`,`episodeTitle`,`episode`,`series`,`imageUrl`,`guidance`,`lastBroadcastDate`,`duration`,`playlistUrl`,`synopsesShort`,`partnership`,`contentOwner`,`variantFeatures`,`platformTag`,`dateUntil`,`channelName`,`channelRegistrationRequired`,`canChannelContentBeRated`,`channelAccessibilityName`,`programmeId`,`programmeTitle`) SELECT `productionId`,`url`,`licenseUrl`,`licenseKey`,`downloadDate`,`expiryDate`,`downloadState`,`downloadProgress`,`downloadedSize`,`offlineProductionId`,`episodeId`,`episodeTitle`,`episode`,`series`,`imageUrl`,`guidance`,`lastBroadcastDate`,`duration`,`playlistUrl`,`synopsesShort`,`partnership`,`contentOwner`,`variantFeatures`,`platformTag`,`dateUntil`,`channelName`,`channelRegistrationRequired`,`canChannelContentBeRated`,`channelAccessibilityName`,`programmeId`,`programmeTitle` FROM `OfflineProductionItems`")
        // Dropped only after the copy, since the old table holds the only expiryDate values.
        connection.execSQL("DROP TABLE `OfflineProductionItems`")
        connection.execSQL("ALTER TABLE `_new_OfflineProductionItems` RENAME TO `OfflineProductionItems`")
        // Built after the copy, so duplicate licenseUrl values among the copied rows make this
        // statement fail.
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_OfflineProductionItems_licenseUrl` ON `OfflineProductionItems` (`licenseUrl`)")
        // Runs last, so it sees the renamed and indexed table.
        schema09to10.onPostMigrate(connection)
    }
}
