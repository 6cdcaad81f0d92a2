/*
 * Moves the schema from 19 to 20 by rebuilding ContinueWatchingItems so that its primary key
 * becomes the pair productionId and profileId. The new table is created under a temporary name,
 * filled from the old one, swapped in by drop and rename, and given back its programmeTitle index.
 */
package com.valbelio.itvplayer.dependencies.android.database

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

@Suppress("ClassName")
class ItvDatabase_AutoMigration_19_20_Impl : Migration(19, 20) {
    override fun migrate(connection: SQLiteConnection) {
        connection.execSQL("CREATE TABLE IF NOT EXISTS `_new_ContinueWatchingItems` (`productionId` TEXT NOT NULL, `profileId` TEXT NOT NULL DEFAULT 'Unknown', `episodeId` TEXT NOT NULL, `programmeTitle` TEXT NOT NULL, `imageUrl` TEXT NOT NULL, `programmeImageUrl` TEXT NOT NULL DEFAULT 'Unknown', `percentageWatched` REAL NOT NULL, `broadcastDatetime` TEXT NOT NULL, `episodeTitle` TEXT, `episodeNumber` INTEGER, `seriesNumber` INTEGER, `synopsis` TEXT NOT NULL, `categories` TEXT NOT NULL DEFAULT '', `availabilityEnd` TEXT NOT NULL, `viewedOn` TEXT NOT NULL, `programmeId` TEXT NOT NULL, `isNextEpisode` INTEGER NOT NULL, `mainContentDurationInMs` INTEGER, `canDownload` INTEGER NOT NULL, `tier` TEXT NOT NULL DEFAULT 'FREE', `partnership` TEXT, `contentOwner` TEXT, `contentType` TEXT NOT NULL DEFAULT 'Unknown', `duration` INTEGER, `longRunning` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`productionId`, `profileId`))")
        // profileId is left out of both column lists, so every copied row gets 'Unknown'. A row
        // with productionId 'p1' becomes key ('p1', 'Unknown'), and two old rows that share a
        // productionId would collide on that key and stop the insert.
        connection.execSQL("INSERT INTO `_new_ContinueWatchingItems` (`productionId`,`episodeId`,`programmeTitle`,`imageUrl`,`programmeImageUrl`,`percentageWatched`,`broadcastDatetime`,`episodeTitle`,`episodeNumber`,`seriesNumber`,`synopsis`,`categories`,`availabilityEnd`,`viewedOn`,`programmeId`,`isNextEpisode`,`mainContentDurationInMs`,`canDownload`,`tier`,`partnership`,`contentOwner`,`contentType`,`duration`,`longRunning`) SELECT `productionId`,`episodeId`,`programmeTitle`,`imageUrl`,`programmeImageUrl`,`percentageWatched`,`broadcastDatetime`,`episodeTitle`,`episodeNumber`,`seriesNumber`,`synopsis`,`categories`,`availabilityEnd`,`viewedOn`,`programmeId`,`isNextEpisode`,`mainContentDurationInMs`,`canDownload`,`tier`,`partnership`,`contentOwner`,`contentType`,`duration`,`longRunning` FROM `ContinueWatchingItems`")
        // The drop must follow the copy, because the old table is the only source of the rows.
        connection.execSQL("DROP TABLE `ContinueWatchingItems`")
        connection.execSQL("ALTER TABLE `_new_ContinueWatchingItems` RENAME TO `ContinueWatchingItems`")
        // The old index went with the dropped table, so it is rebuilt on the renamed one.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_ContinueWatchingItems_programmeTitle` ON `ContinueWatchingItems` (`programmeTitle`)")
    }
}
