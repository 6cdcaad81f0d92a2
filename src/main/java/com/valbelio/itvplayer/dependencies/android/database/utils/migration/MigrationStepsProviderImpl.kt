/*
 * Hand-written Room Migration objects create tables, add columns and rebuild
 * ContinueWatchingItems. MigrationStepsProviderImpl lists them alongside auto-migration
 * implementations, ordered by start version. Room chains these steps by matching each step's start
 * version to the database's current version. Each migrate body must leave the schema exactly as
 * Room expects for its end version, because Room validates tables, columns and indices afterwards.
 */
package com.valbelio.itvplayer.dependencies.android.database.utils.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.valbelio.itvplayer.dependencies.android.database.ItvDatabase_AutoMigration_13_14_Impl
import com.valbelio.itvplayer.dependencies.android.database.ItvDatabase_AutoMigration_19_20_Impl
import javax.inject.Inject

/**
 * Version 1 to 2 adds MyListItems, keyed by programmeId, so there is at most one row per
 * programme.
 */
val MIGRATION_1_2 = object : Migration(1, 2) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("""
          CREATE TABLE IF NOT EXISTS `MyListItems`
          (`programmeId` TEXT NOT NULL, 
          `programmeTitle` TEXT NOT NULL, 
          `synopsis` TEXT NOT NULL, 
          `channel` TEXT NOT NULL,
          `imageLink` TEXT NOT NULL, 
          `dateAdded` INTEGER NOT NULL, 
          PRIMARY KEY(`programmeId`))
          """)

        // Room compares indices by name during validation, so this index name must stay exactly as
        // written.
        db.execSQL("""
        CREATE INDEX IF NOT EXISTS `index_MyListItems_programmeTitle` ON `MyListItems` (`programmeTitle`)
        """)
    }
}

/**
 * Version 2 to 3 creates ContinueWatchingItems, keyed by productionId, and widens the existing
 * OfflineProductionItems table.
 */
val MIGRATION_2_3 = object : Migration(2, 3) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("""
        CREATE TABLE IF NOT EXISTS `ContinueWatchingItems`
        (`productionId` TEXT NOT NULL, 
        `episodeId` TEXT NOT NULL, 
        `programmeTitle` TEXT NOT NULL, 
        `imageUrl` TEXT NOT NULL, 
        `percentageWatched` REAL NOT NULL, 
        `broadcastDatetime` TEXT NOT NULL, 
        `episodeTitle` TEXT, 
        `episodeNumber` INTEGER, 
        `seriesNumber` INTEGER, 
        `synopsis` TEXT NOT NULL, 
        `availabilityEnd` TEXT NOT NULL,    
        `viewedOn` TEXT NOT NULL, 
        `programmeId` TEXT NOT NULL, 
        `isNextEpisode` INTEGER NOT NULL, 
        `mainContentDurationInMs` INTEGER,
        `canDownload` INTEGER NOT NULL,
        PRIMARY KEY(`productionId`))
        """)

        // The ALTER below needs a DEFAULT because SQLite rejects adding a NOT NULL column without
        // one; existing offline rows receive that default.
        db.execSQL("""
        CREATE INDEX IF NOT EXISTS `index_ContinueWatchingItems_programmeTitle` ON `ContinueWatchingItems` (`programmeTitle`)
        """)

        // add synopsesShort column to the table offline

        db.execSQL("""
        ALTER TABLE `OfflineProductionItems` ADD COLUMN `synopsesShort` TEXT NOT NULL DEFAULT ""
        """)
    }
}

val MIGRATION_11_12 = object : Migration(11, 12) {
    override fun migrate(db: SupportSQLiteDatabase) {
        // Dropping and recreating discards every stored ContinueWatchingItems row. The new layout
        // puts programmeId first and adds tier, partnership, contentOwner, contentType and
        // duration.
        db.execSQL("DROP TABLE IF EXISTS `ContinueWatchingItems`")

        // The NOT NULL columns tier and contentType get defaults of 'FREE' and 'Unknown' for rows
        // inserted without them.
        db.execSQL("""
                    CREATE TABLE IF NOT EXISTS `ContinueWatchingItems` 
                    (
                    `programmeId` TEXT NOT NULL, 
                    `productionId` TEXT NOT NULL, 
                    `episodeId` TEXT NOT NULL, 
                    `programmeTitle` TEXT NOT NULL, 
                    `imageUrl` TEXT NOT NULL, 
                    `percentageWatched` REAL NOT NULL, 
                    `broadcastDatetime` TEXT NOT NULL, 
                    `episodeTitle` TEXT, 
                    `episodeNumber` INTEGER, 
                    `seriesNumber` INTEGER, 
                    `synopsis` TEXT NOT NULL, 
                    `availabilityEnd` TEXT NOT NULL, 
                    `viewedOn` TEXT NOT NULL, 
                    `isNextEpisode` INTEGER NOT NULL, 
                    `mainContentDurationInMs` INTEGER, 
                    `canDownload` INTEGER NOT NULL, 
                    `tier` TEXT NOT NULL DEFAULT 'FREE', 
                    `partnership` TEXT, 
                    `contentOwner` TEXT, 
                    `contentType` TEXT NOT NULL DEFAULT 'Unknown', 
                    `duration` INTEGER, 
                    PRIMARY KEY(`productionId`))
                    """)

        // Dropping the table also removed its indices, so the programmeTitle index has to be
        // created again.
        db.execSQL("""
        CREATE INDEX IF NOT EXISTS `index_ContinueWatchingItems_programmeTitle` ON `ContinueWatchingItems` (`programmeTitle`)
        """)
    }
}

val MIGRATION_12_13 = object : Migration(12, 13) {
    override fun migrate(db: SupportSQLiteDatabase) {
        // This is the same rebuild as 11 to 12, except the primary key moves from productionId to
        // programmeId. SQLite cannot change a primary key in place, so the table is dropped and
        // recreated, losing its rows.
        db.execSQL("DROP TABLE IF EXISTS `ContinueWatchingItems`")

        db.execSQL("""
                    CREATE TABLE IF NOT EXISTS `ContinueWatchingItems` 
                    (
                    `programmeId` TEXT NOT NULL, 
                    `productionId` TEXT NOT NULL, 
                    `episodeId` TEXT NOT NULL, 
                    `programmeTitle` TEXT NOT NULL, 
                    `imageUrl` TEXT NOT NULL, 
                    `percentageWatched` REAL NOT NULL, 
                    `broadcastDatetime` TEXT NOT NULL, 
                    `episodeTitle` TEXT, 
                    `episodeNumber` INTEGER, 
                    `seriesNumber` INTEGER, 
                    `synopsis` TEXT NOT NULL, 
                    `availabilityEnd` TEXT NOT NULL, 
                    `viewedOn` TEXT NOT NULL, 
                    `isNextEpisode` INTEGER NOT NULL, 
                    `mainContentDurationInMs` INTEGER, 
                    `canDownload` INTEGER NOT NULL, 
                    `tier` TEXT NOT NULL DEFAULT 'FREE', 
                    `partnership` TEXT, 
                    `contentOwner` TEXT, 
                    `contentType` TEXT NOT NULL DEFAULT 'Unknown', 
                    `duration` INTEGER, 
                    PRIMARY KEY(`programmeId`))
                    """)

        db.execSQL("""
        CREATE INDEX IF NOT EXISTS `index_ContinueWatchingItems_programmeTitle` ON `ContinueWatchingItems` (`programmeTitle`)
        """)
    }
}

val MIGRATION_16_17 = object : Migration(16, 17) {
    override fun migrate(db: SupportSQLiteDatabase) {

        // ADD COLUMN keeps existing MyListItems rows, and each of them gets contentType 'UNKNOWN'.
        db.execSQL(
            "ALTER TABLE `MyListItems` ADD COLUMN `contentType` TEXT NOT NULL DEFAULT 'UNKNOWN'"
        )

    }
}

val MIGRATION_17_18 = object : Migration(17, 18) {
    override fun migrate(db: SupportSQLiteDatabase) {
        // Creates the table behind WatchedBreaksEntity; its column names, types and id key must
        // match that entity for Room's post-migration check.
        db.execSQL("""
                    CREATE TABLE IF NOT EXISTS `WatchedBreaks` (
                    `id` TEXT NOT NULL, 
                    `lastWatchedTimestamp` INTEGER NOT NULL, 
                    `breaks` TEXT NOT NULL, PRIMARY KEY(`id`))
                    """
        )
    }
}

/**
 * The written migrations and the tree's generated ones that build, in version order.
 */
class MigrationStepsProviderImpl @Inject constructor() : MigrationStepsProvider {
    /**
     * Each call builds new auto-migration instances, while the hand-written steps are shared
     * top-level objects.
     */
    override fun getMigrationSteps(): Array<Migration> = arrayOf(
        MIGRATION_1_2,
        MIGRATION_2_3,
        MIGRATION_11_12,
        MIGRATION_12_13,
        ItvDatabase_AutoMigration_13_14_Impl(),
        MIGRATION_16_17,
        MIGRATION_17_18,
        ItvDatabase_AutoMigration_19_20_Impl(),
    )
}
