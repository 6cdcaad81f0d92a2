/*
 * Wires eight SQLite tables into Room: it supplies the DDL to build them, the expected shape of
 * each to check an existing file against, the table list for change tracking and clearing, the
 * auto-migration chain, and one lazily built DAO per table. Room calls createOpenDelegate when it
 * opens the file. Depending on what it finds, it runs createAllTables on a new file or the
 * migrations from createAutoMigrations on an older one, and then onValidateSchema. onOpen then
 * enables foreign keys and starts invalidation tracking on each connection. The DDL strings, the
 * Column/Index/ForeignKey descriptions in onValidateSchema and the identity hashes must all
 * describe the same schema, or opening fails.
 */
package com.valbelio.itvplayer.dependencies.android.database

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.DBUtil
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Column
import androidx.room.util.TableInfo.ForeignKey
import androidx.room.util.TableInfo.Index
import androidx.room.util.TableInfo.Companion.read
import androidx.sqlite.SQLite
import androidx.sqlite.SQLiteConnection

import com.valbelio.itvplayer.dependencies.android.database.tables.billing.dao.AmazonReceiptDao
import com.valbelio.itvplayer.dependencies.android.database.tables.billing.dao.AmazonReceiptDao_Impl
import com.valbelio.itvplayer.dependencies.android.database.tables.continuewatching.dao.ContinueWatchingItemDao
import com.valbelio.itvplayer.dependencies.android.database.tables.continuewatching.dao.ContinueWatchingItemDao_Impl
import com.valbelio.itvplayer.dependencies.android.database.tables.kratos.dao.PendingKratosLogoutDao
import com.valbelio.itvplayer.dependencies.android.database.tables.kratos.dao.PendingKratosLogoutDao_Impl
import com.valbelio.itvplayer.dependencies.android.database.tables.mylist.dao.MyListDao
import com.valbelio.itvplayer.dependencies.android.database.tables.mylist.dao.MyListDao_Impl
import com.valbelio.itvplayer.dependencies.android.database.tables.offlineproductions.dao.OfflineProductionDao
import com.valbelio.itvplayer.dependencies.android.database.tables.offlineproductions.dao.OfflineProductionDao_Impl
import com.valbelio.itvplayer.dependencies.android.database.tables.profiles.dao.ProfilesDao
import com.valbelio.itvplayer.dependencies.android.database.tables.profiles.dao.ProfilesDao_Impl
import com.valbelio.itvplayer.dependencies.android.database.tables.user.dao.UserDao
import com.valbelio.itvplayer.dependencies.android.database.tables.user.dao.UserDao_Impl
import com.valbelio.itvplayer.dependencies.android.database.tables.watchedbreaks.dao.WatchedBreaksDao
import com.valbelio.itvplayer.dependencies.android.database.tables.watchedbreaks.dao.WatchedBreaksDao_Impl

import kotlin.reflect.KClass

/**
 * Concrete Room database for ItvDatabase. Each abstract DAO getter of the base class is backed by
 * a private Lazy field, and every schema hook Room needs is overridden below. None of the fields
 * hold database state; all table data lives in the SQLite file that Room manages through the open
 * delegate.
 */
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class ItvDatabase_Impl : ItvDatabase() {
  /**
   * Kotlin's default lazy is synchronized, so even with concurrent first calls to userDao() at
   * most one UserDao_Impl is built per database instance and then reused. The DAO receives this
   * database object, so it is tied to this instance and must not outlive it.
   */
  private val userDaoLazy: Lazy<UserDao> = lazy {
    UserDao_Impl(this)
  }


  /**
   * Same pattern as userDaoLazy: nothing is constructed until offlineProductionDao() is first
   * called, so opening the database does not pay for DAOs that are never used.
   */
  private val offlineProductionDaoLazy: Lazy<OfflineProductionDao> = lazy {
    OfflineProductionDao_Impl(this)
  }


  private val myListDaoLazy: Lazy<MyListDao> = lazy {
    MyListDao_Impl(this)
  }


  private val continueWatchingItemDaoLazy: Lazy<ContinueWatchingItemDao> = lazy {
    ContinueWatchingItemDao_Impl(this)
  }


  private val profilesDaoLazy: Lazy<ProfilesDao> = lazy {
    ProfilesDao_Impl(this)
  }


  private val watchedBreaksDaoLazy: Lazy<WatchedBreaksDao> = lazy {
    WatchedBreaksDao_Impl(this)
  }


  private val amazonReceiptDaoLazy: Lazy<AmazonReceiptDao> = lazy {
    AmazonReceiptDao_Impl(this)
  }


  /**
   * Last of the eight lazy DAO holders; each table created in createAllTables has exactly one
   * holder and one getter at the end of the class.
   */
  private val pendingKratosLogoutDaoLazy: Lazy<PendingKratosLogoutDao> = lazy {
    PendingKratosLogoutDao_Impl(this)
  }


  /**
   * Builds the object Room consults while opening the file; all of the schema's create, drop, open
   * and validate hooks live in this anonymous subclass.
   */
  public override fun createOpenDelegate(): RoomOpenDelegate {
    // The first argument is the schema version this code expects (28); it must be the end point of
    // the migration chain in createAutoMigrations. Room compares the first hash with the value
    // stored in room_master_table, and the second is accepted as a legacy match. Changing any
    // table without updating these together makes opening fail.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(28,
        "4a687c8a29345016dd9deea577449b5a", "c880bf9d56b1f30b0a65a32c73bf7633") {
      // Runs on a file that has no schema yet, and also after dropAllTables during a destructive
      // rebuild. IF NOT EXISTS lets a partly built file be completed without errors.
      public override fun createAllTables(connection: SQLiteConnection) {
        // Primary key is productionId alone, so a second insert for the same production conflicts.
        // The DEFAULT clauses ('Unknown', '', 0) must match, literally, the default strings given
        // for this table in onValidateSchema, or validation rejects the table.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `OfflineProductionItems` (`productionId` TEXT NOT NULL, `url` TEXT NOT NULL, `licenseUrl` TEXT NOT NULL, `licenseKey` TEXT, `downloadDate` INTEGER NOT NULL, `drmExpiryDate` INTEGER NOT NULL, `downloadState` INTEGER NOT NULL, `downloadProgress` INTEGER NOT NULL, `downloadedSize` INTEGER NOT NULL, `startWatchingDate` INTEGER, `offlineProductionId` TEXT NOT NULL, `ccid` TEXT, `titleCCId` TEXT, `brandCCId` TEXT, `episodeId` TEXT NOT NULL, `episodeTitle` TEXT, `episode` INTEGER, `series` INTEGER, `imageUrl` TEXT NOT NULL, `programmeImageUrl` TEXT NOT NULL DEFAULT 'Unknown', `guidance` TEXT, `lastBroadcastDate` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `playlistUrl` TEXT NOT NULL, `channelName` TEXT NOT NULL, `synopsesShort` TEXT NOT NULL, `synopsesLong` TEXT, `categories` TEXT NOT NULL DEFAULT '', `partnership` TEXT, `contentOwner` TEXT, `isSeriesLongRunning` INTEGER NOT NULL DEFAULT 0, `variantFeatures` TEXT, `platformTag` TEXT, `dateUntil` INTEGER, `programmeId` TEXT, `programmeTitle` TEXT NOT NULL, PRIMARY KEY(`productionId`))")
        // UNIQUE index: two offline rows can never share a licenseUrl, even with different
        // productionIds. A duplicate insert violates the constraint, and the DAO's conflict
        // strategy decides whether that is an error or a replace.
        SQLite.execSQL(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_OfflineProductionItems_licenseUrl` ON `OfflineProductionItems` (`licenseUrl`)")
        // Keyed only by programmeId, so each programme appears at most once in this table
        // regardless of profile. Defaults 'FREE' and 'UNKNOWN' are upper case here.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `MyListItems` (`programmeId` TEXT NOT NULL, `ccid` TEXT NOT NULL DEFAULT '', `programmeTitle` TEXT NOT NULL, `synopsis` TEXT NOT NULL, `categories` TEXT NOT NULL DEFAULT '', `channel` TEXT NOT NULL, `imageLink` TEXT NOT NULL, `dateAdded` INTEGER NOT NULL, `tier` TEXT NOT NULL DEFAULT 'FREE', `contentType` TEXT NOT NULL DEFAULT 'UNKNOWN', `partnership` TEXT, `contentOwner` TEXT, PRIMARY KEY(`programmeId`))")
        // Non-unique index, so many rows may share a programmeTitle; it only serves lookups and
        // ordering by title.
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_MyListItems_programmeTitle` ON `MyListItems` (`programmeTitle`)")
        // Composite key (productionId, profileId): rows ("p1","a") and ("p1","b") coexist, but a
        // second ("p1","a") conflicts. A row written without profileId falls into the shared
        // 'Unknown' profile. Note contentType defaults to 'Unknown' here, not 'UNKNOWN' as in
        // MyListItems.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `ContinueWatchingItems` (`productionId` TEXT NOT NULL, `profileId` TEXT NOT NULL DEFAULT 'Unknown', `episodeId` TEXT NOT NULL, `titleCCId` TEXT, `versionCCId` TEXT, `brandCCId` TEXT, `programmeTitle` TEXT NOT NULL, `imageUrl` TEXT NOT NULL, `programmeImageUrl` TEXT NOT NULL DEFAULT 'Unknown', `percentageWatched` REAL NOT NULL, `broadcastDatetime` TEXT NOT NULL, `episodeTitle` TEXT, `episodeNumber` INTEGER, `seriesNumber` INTEGER, `synopsis` TEXT NOT NULL, `categories` TEXT NOT NULL DEFAULT '', `availabilityEnd` TEXT NOT NULL, `viewedOn` TEXT NOT NULL, `programmeId` TEXT NOT NULL, `isNextEpisode` INTEGER NOT NULL, `mainContentDurationInMs` INTEGER, `canDownload` INTEGER NOT NULL, `tier` TEXT NOT NULL DEFAULT 'FREE', `partnership` TEXT, `contentOwner` TEXT, `contentType` TEXT NOT NULL DEFAULT 'Unknown', `duration` INTEGER, `longRunning` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`productionId`, `profileId`))")
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_ContinueWatchingItems_programmeTitle` ON `ContinueWatchingItems` (`programmeTitle`)")
        // One row per user id. The tokens_* columns are NOT NULL with defaults, so rows created
        // before those columns existed read as empty strings and 'LEGACY' rather than null.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `Users` (`id` TEXT NOT NULL, `accessToken` TEXT NOT NULL, `idToken` TEXT NOT NULL DEFAULT '', `refreshToken` TEXT NOT NULL, `kratosSessionToken` TEXT, `hasVerifiedEmail` INTEGER NOT NULL, `isFreeTrialAvailable` INTEGER NOT NULL DEFAULT 0, `subscriptionPeriod` TEXT NOT NULL DEFAULT 'UNKNOWN', `subscriptionSource` TEXT NOT NULL, `purchasedEntitlements` TEXT NOT NULL, `hasMissingUserData` INTEGER NOT NULL DEFAULT 0, `tokens_contentAccessToken` TEXT NOT NULL DEFAULT '', `tokens_contentRefreshToken` TEXT NOT NULL DEFAULT '', `tokens_profilesAccessToken` TEXT NOT NULL DEFAULT '', `tokens_profilesRefreshToken` TEXT NOT NULL DEFAULT '', `tokens_tokenSource` TEXT NOT NULL DEFAULT 'LEGACY', PRIMARY KEY(`id`))")
        // Each profile must point at an existing Users.id. ON DELETE CASCADE removes a user's
        // profiles when the user row is deleted, but SQLite enforces this only on connections
        // where onOpen has switched foreign_keys on.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `Profiles` (`id` TEXT NOT NULL, `userId` TEXT NOT NULL, `type` TEXT NOT NULL, `nickname` TEXT NOT NULL, `protectionLevel` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`userId`) REFERENCES `Users`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // Index on the child column of the foreign key, so cascades and per-user profile queries
        // don't scan the whole Profiles table.
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_Profiles_userId` ON `Profiles` (`userId`)")
        // `breaks` is a single TEXT column, so whatever list it holds is stored serialised in one
        // value per id.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `WatchedBreaks` (`id` TEXT NOT NULL, `lastWatchedTimestamp` INTEGER NOT NULL, `breaks` TEXT NOT NULL, PRIMARY KEY(`id`))")
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `AmazonReceipts` (`id` TEXT NOT NULL, `amazonUserId` TEXT NOT NULL, `purchaseDate` INTEGER NOT NULL, `isCancelled` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        // Keyed by sessionToken, so queuing the same token twice conflicts instead of producing
        // two rows.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `PendingKratosLogouts` (`sessionToken` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, PRIMARY KEY(`sessionToken`))")
        // Bookkeeping table Room reads on later opens to compare the stored identity hash with the
        // one passed to RoomOpenDelegate.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // Fixed id with INSERT OR REPLACE keeps exactly one row, overwritten on each rebuild. The
        // literal must equal the first hash given to RoomOpenDelegate above.
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4a687c8a29345016dd9deea577449b5a')")
      }

      public override fun dropAllTables(connection: SQLiteConnection) {
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `OfflineProductionItems`")
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `MyListItems`")
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `ContinueWatchingItems`")
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `Users`")
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `Profiles`")
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `WatchedBreaks`")
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `AmazonReceipts`")
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `PendingKratosLogouts`")
      }

      // Nothing is seeded into a freshly created database; every table starts empty.
      public override fun onCreate(connection: SQLiteConnection) {
      }

      // Runs on each newly opened connection, after creation or migration and validation have
      // succeeded.
      public override fun onOpen(connection: SQLiteConnection) {
        SQLite.execSQL(connection, "PRAGMA foreign_keys = ON")
        // Starts the change tracking for the tables named in createInvalidationTracker on this
        // connection, so observers see writes made through it.
        internalInitInvalidationTracker(connection)
      }

      // Clears Room's FTS synchronisation triggers before any migration step runs.
      public override fun onPreMigrate(connection: SQLiteConnection) {
        DBUtil.dropFtsSyncTriggers(connection)
      }

      // No work is needed after migrations; onValidateSchema runs next and decides whether the
      // result is acceptable.
      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      // Checks the tables in a fixed order. For each one it builds the TableInfo implied by the
      // entities, reads the real one from the file, and returns a failure for the first mismatch,
      // so later tables are not inspected. Room turns a false result into an exception that stops
      // the open, so a migration that forgets a column or default fails here rather than
      // corrupting reads later.
      public override fun onValidateSchema(connection: SQLiteConnection): ValidationResult {
        val _columnsOfflineProductionItems: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // Position 1 marks the first (here only) primary key column; 0 elsewhere means the column
        // is not part of the key.
        _columnsOfflineProductionItems.put("productionId", Column("productionId", "TEXT", true, 1,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOfflineProductionItems.put("url", Column("url", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsOfflineProductionItems.put("licenseUrl", Column("licenseUrl", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        // notNull false matches the bare `licenseKey TEXT` in the DDL; flipping either side alone
        // makes validation fail.
        _columnsOfflineProductionItems.put("licenseKey", Column("licenseKey", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOfflineProductionItems.put("downloadDate", Column("downloadDate", "INTEGER", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOfflineProductionItems.put("drmExpiryDate", Column("drmExpiryDate", "INTEGER", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOfflineProductionItems.put("downloadState", Column("downloadState", "INTEGER", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOfflineProductionItems.put("downloadProgress", Column("downloadProgress", "INTEGER",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOfflineProductionItems.put("downloadedSize", Column("downloadedSize", "INTEGER",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOfflineProductionItems.put("startWatchingDate", Column("startWatchingDate",
            "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOfflineProductionItems.put("offlineProductionId",
            Column("offlineProductionId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOfflineProductionItems.put("ccid", Column("ccid", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsOfflineProductionItems.put("titleCCId", Column("titleCCId", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsOfflineProductionItems.put("brandCCId", Column("brandCCId", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsOfflineProductionItems.put("episodeId", Column("episodeId", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsOfflineProductionItems.put("episodeTitle", Column("episodeTitle", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOfflineProductionItems.put("episode", Column("episode", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsOfflineProductionItems.put("series", Column("series", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsOfflineProductionItems.put("imageUrl", Column("imageUrl", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        // The default is compared as SQL text, quotes included, so "'Unknown'" here matches
        // DEFAULT 'Unknown' in the DDL, while "Unknown" without quotes would not.
        _columnsOfflineProductionItems.put("programmeImageUrl", Column("programmeImageUrl", "TEXT",
            true, 0, "'Unknown'", TableInfo.CREATED_FROM_ENTITY))
        _columnsOfflineProductionItems.put("guidance", Column("guidance", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsOfflineProductionItems.put("lastBroadcastDate", Column("lastBroadcastDate",
            "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOfflineProductionItems.put("duration", Column("duration", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsOfflineProductionItems.put("playlistUrl", Column("playlistUrl", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOfflineProductionItems.put("channelName", Column("channelName", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOfflineProductionItems.put("synopsesShort", Column("synopsesShort", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOfflineProductionItems.put("synopsesLong", Column("synopsesLong", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        // "''" is the SQL empty-string literal, matching DEFAULT '' for categories.
        _columnsOfflineProductionItems.put("categories", Column("categories", "TEXT", true, 0, "''",
            TableInfo.CREATED_FROM_ENTITY))
        _columnsOfflineProductionItems.put("partnership", Column("partnership", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOfflineProductionItems.put("contentOwner", Column("contentOwner", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        // Boolean stored as INTEGER with default "0", the same literal as DEFAULT 0 in the DDL.
        _columnsOfflineProductionItems.put("isSeriesLongRunning",
            Column("isSeriesLongRunning", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsOfflineProductionItems.put("variantFeatures", Column("variantFeatures", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOfflineProductionItems.put("platformTag", Column("platformTag", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOfflineProductionItems.put("dateUntil", Column("dateUntil", "INTEGER", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOfflineProductionItems.put("programmeId", Column("programmeId", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOfflineProductionItems.put("programmeTitle", Column("programmeTitle", "TEXT", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        // An empty set means the table must have no foreign keys; an extra one found in the file
        // counts as a mismatch.
        val _foreignKeysOfflineProductionItems: MutableSet<ForeignKey> = mutableSetOf()
        val _indicesOfflineProductionItems: MutableSet<Index> = mutableSetOf()
        _indicesOfflineProductionItems.add(Index("index_OfflineProductionItems_licenseUrl", true,
            listOf("licenseUrl"), listOf("ASC")))
        val _infoOfflineProductionItems: TableInfo = TableInfo("OfflineProductionItems",
            _columnsOfflineProductionItems, _foreignKeysOfflineProductionItems,
            _indicesOfflineProductionItems)
        // Reads the actual columns, foreign keys and indices of the named table from the open
        // connection.
        val _existingOfflineProductionItems: TableInfo =
            read(connection, "OfflineProductionItems")
        // Compares name, columns, foreign keys and indices. Any difference, such as a missing
        // default, yields the failure below.
        if (!_infoOfflineProductionItems.equals(_existingOfflineProductionItems)) {
          // The message names the table and entity class and prints both descriptions, so the
          // differing column can be found by comparing Expected with Found.
          return ValidationResult(false,
              """
              |OfflineProductionItems(com.valbelio.itvplayer.dependencies.android.database.tables.offlineproductions.entities.OfflineProductionItemEntity).
              | Expected:
              |${_infoOfflineProductionItems}
              | Found:
              |${_existingOfflineProductionItems}
              """.trimMargin())
        }
        val _columnsMyListItems: MutableMap<String, Column> = mutableMapOf()
        _columnsMyListItems.put("programmeId", Column("programmeId", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMyListItems.put("ccid", Column("ccid", "TEXT", true, 0, "''",
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMyListItems.put("programmeTitle", Column("programmeTitle", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMyListItems.put("synopsis", Column("synopsis", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMyListItems.put("categories", Column("categories", "TEXT", true, 0, "''",
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMyListItems.put("channel", Column("channel", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMyListItems.put("imageLink", Column("imageLink", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMyListItems.put("dateAdded", Column("dateAdded", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMyListItems.put("tier", Column("tier", "TEXT", true, 0, "'FREE'",
            TableInfo.CREATED_FROM_ENTITY))
        // Upper-case 'UNKNOWN' must match this table's DDL; ContinueWatchingItems uses 'Unknown',
        // so a default copied across tables needs its case checked.
        _columnsMyListItems.put("contentType", Column("contentType", "TEXT", true, 0,
            "'UNKNOWN'", TableInfo.CREATED_FROM_ENTITY))
        _columnsMyListItems.put("partnership", Column("partnership", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMyListItems.put("contentOwner", Column("contentOwner", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysMyListItems: MutableSet<ForeignKey> = mutableSetOf()
        val _indicesMyListItems: MutableSet<Index> = mutableSetOf()
        _indicesMyListItems.add(Index("index_MyListItems_programmeTitle", false,
            listOf("programmeTitle"), listOf("ASC")))
        val _infoMyListItems: TableInfo = TableInfo("MyListItems", _columnsMyListItems,
            _foreignKeysMyListItems, _indicesMyListItems)
        val _existingMyListItems: TableInfo = read(connection, "MyListItems")
        if (!_infoMyListItems.equals(_existingMyListItems)) {
          return ValidationResult(false,
              """
              |MyListItems(com.valbelio.itvplayer.dependencies.android.database.tables.mylist.entities.MyListItemEntity).
              | Expected:
              |${_infoMyListItems}
              | Found:
              |${_existingMyListItems}
              """.trimMargin())
        }
        // ContinueWatchingItems check; the two key positions below must reproduce PRIMARY
        // KEY(`productionId`, `profileId`) in that order.
        val _columnsContinueWatchingItems: MutableMap<String, Column> = mutableMapOf()
        _columnsContinueWatchingItems.put("productionId", Column("productionId", "TEXT", true, 1,
            null, TableInfo.CREATED_FROM_ENTITY))
        // Position 2 makes profileId the second key column; swapping the positions with
        // productionId would fail against the DDL order.
        _columnsContinueWatchingItems.put("profileId", Column("profileId", "TEXT", true, 2,
            "'Unknown'", TableInfo.CREATED_FROM_ENTITY))
        _columnsContinueWatchingItems.put("episodeId", Column("episodeId", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsContinueWatchingItems.put("titleCCId", Column("titleCCId", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsContinueWatchingItems.put("versionCCId", Column("versionCCId", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContinueWatchingItems.put("brandCCId", Column("brandCCId", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsContinueWatchingItems.put("programmeTitle", Column("programmeTitle", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContinueWatchingItems.put("imageUrl", Column("imageUrl", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsContinueWatchingItems.put("programmeImageUrl", Column("programmeImageUrl", "TEXT",
            true, 0, "'Unknown'", TableInfo.CREATED_FROM_ENTITY))
        // REAL affinity for percentageWatched, the only floating-point column in the schema.
        _columnsContinueWatchingItems.put("percentageWatched", Column("percentageWatched", "REAL",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContinueWatchingItems.put("broadcastDatetime", Column("broadcastDatetime", "TEXT",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContinueWatchingItems.put("episodeTitle", Column("episodeTitle", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContinueWatchingItems.put("episodeNumber", Column("episodeNumber", "INTEGER", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContinueWatchingItems.put("seriesNumber", Column("seriesNumber", "INTEGER", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContinueWatchingItems.put("synopsis", Column("synopsis", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsContinueWatchingItems.put("categories", Column("categories", "TEXT", true, 0, "''",
            TableInfo.CREATED_FROM_ENTITY))
        _columnsContinueWatchingItems.put("availabilityEnd", Column("availabilityEnd", "TEXT", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContinueWatchingItems.put("viewedOn", Column("viewedOn", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsContinueWatchingItems.put("programmeId", Column("programmeId", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsContinueWatchingItems.put("isNextEpisode", Column("isNextEpisode", "INTEGER", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        // Nullable INTEGER with no default, matching `mainContentDurationInMs` INTEGER in the DDL.
        _columnsContinueWatchingItems.put("mainContentDurationInMs",
            Column("mainContentDurationInMs", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsContinueWatchingItems.put("canDownload", Column("canDownload", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContinueWatchingItems.put("tier", Column("tier", "TEXT", true, 0, "'FREE'",
            TableInfo.CREATED_FROM_ENTITY))
        _columnsContinueWatchingItems.put("partnership", Column("partnership", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContinueWatchingItems.put("contentOwner", Column("contentOwner", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        // 'Unknown' in mixed case, matching this table's DDL rather than MyListItems.
        _columnsContinueWatchingItems.put("contentType", Column("contentType", "TEXT", true, 0,
            "'Unknown'", TableInfo.CREATED_FROM_ENTITY))
        _columnsContinueWatchingItems.put("duration", Column("duration", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsContinueWatchingItems.put("longRunning", Column("longRunning", "INTEGER", true, 0,
            "0", TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysContinueWatchingItems: MutableSet<ForeignKey> = mutableSetOf()
        val _indicesContinueWatchingItems: MutableSet<Index> = mutableSetOf()
        _indicesContinueWatchingItems.add(Index("index_ContinueWatchingItems_programmeTitle", false,
            listOf("programmeTitle"), listOf("ASC")))
        val _infoContinueWatchingItems: TableInfo = TableInfo("ContinueWatchingItems",
            _columnsContinueWatchingItems, _foreignKeysContinueWatchingItems,
            _indicesContinueWatchingItems)
        val _existingContinueWatchingItems: TableInfo = read(connection, "ContinueWatchingItems")
        if (!_infoContinueWatchingItems.equals(_existingContinueWatchingItems)) {
          return ValidationResult(false,
              """
              |ContinueWatchingItems(com.valbelio.itvplayer.dependencies.android.database.tables.continuewatching.entities.ContinueWatchingItemEntity).
              | Expected:
              |${_infoContinueWatchingItems}
              | Found:
              |${_existingContinueWatchingItems}
              """.trimMargin())
        }
        // Users check; it lists sixteen columns, all of which must be present with the stated
        // defaults for the check to pass.
        val _columnsUsers: MutableMap<String, Column> = mutableMapOf()
        _columnsUsers.put("id", Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUsers.put("accessToken", Column("accessToken", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUsers.put("idToken", Column("idToken", "TEXT", true, 0, "''",
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUsers.put("refreshToken", Column("refreshToken", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        // kratosSessionToken is the only nullable token column; the tokens_* columns below are NOT
        // NULL with '' defaults.
        _columnsUsers.put("kratosSessionToken", Column("kratosSessionToken", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUsers.put("hasVerifiedEmail", Column("hasVerifiedEmail", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUsers.put("isFreeTrialAvailable", Column("isFreeTrialAvailable", "INTEGER", true, 0,
            "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsUsers.put("subscriptionPeriod", Column("subscriptionPeriod", "TEXT", true, 0,
            "'UNKNOWN'", TableInfo.CREATED_FROM_ENTITY))
        _columnsUsers.put("subscriptionSource", Column("subscriptionSource", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUsers.put("purchasedEntitlements", Column("purchasedEntitlements", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUsers.put("hasMissingUserData", Column("hasMissingUserData", "INTEGER", true, 0, "0",
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUsers.put("tokens_contentAccessToken", Column("tokens_contentAccessToken", "TEXT",
            true, 0, "''", TableInfo.CREATED_FROM_ENTITY))
        _columnsUsers.put("tokens_contentRefreshToken", Column("tokens_contentRefreshToken", "TEXT",
            true, 0, "''", TableInfo.CREATED_FROM_ENTITY))
        _columnsUsers.put("tokens_profilesAccessToken", Column("tokens_profilesAccessToken", "TEXT",
            true, 0, "''", TableInfo.CREATED_FROM_ENTITY))
        _columnsUsers.put("tokens_profilesRefreshToken", Column("tokens_profilesRefreshToken",
            "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY))
        // "'LEGACY'" must match DEFAULT 'LEGACY' exactly, quotes and case included.
        _columnsUsers.put("tokens_tokenSource", Column("tokens_tokenSource", "TEXT", true, 0,
            "'LEGACY'", TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysUsers: MutableSet<ForeignKey> = mutableSetOf()
        val _indicesUsers: MutableSet<Index> = mutableSetOf()
        // Users has no indices and no foreign keys of its own; Profiles points at it instead.
        val _infoUsers: TableInfo = TableInfo("Users", _columnsUsers, _foreignKeysUsers,
            _indicesUsers)
        val _existingUsers: TableInfo = read(connection, "Users")
        if (!_infoUsers.equals(_existingUsers)) {
          return ValidationResult(false,
              """
              |Users(com.valbelio.itvplayer.dependencies.android.database.tables.user.entities.UserEntity).
              | Expected:
              |${_infoUsers}
              | Found:
              |${_existingUsers}
              """.trimMargin())
        }
        // Profiles check; unlike the tables before it, it carries a foreign key.
        val _columnsProfiles: MutableMap<String, Column> = mutableMapOf()
        _columnsProfiles.put("id", Column("id", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsProfiles.put("userId", Column("userId", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsProfiles.put("type", Column("type", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsProfiles.put("nickname", Column("nickname", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsProfiles.put("protectionLevel", Column("protectionLevel", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysProfiles: MutableSet<ForeignKey> = mutableSetOf()
        _foreignKeysProfiles.add(ForeignKey("Users", "CASCADE", "NO ACTION", listOf("userId"),
            listOf("id")))
        val _indicesProfiles: MutableSet<Index> = mutableSetOf()
        _indicesProfiles.add(Index("index_Profiles_userId", false, listOf("userId"),
            listOf("ASC")))
        val _infoProfiles: TableInfo = TableInfo("Profiles", _columnsProfiles,
            _foreignKeysProfiles, _indicesProfiles)
        val _existingProfiles: TableInfo = read(connection, "Profiles")
        if (!_infoProfiles.equals(_existingProfiles)) {
          return ValidationResult(false,
              """
              |Profiles(com.valbelio.itvplayer.dependencies.android.database.tables.profiles.entities.ProfileEntity).
              | Expected:
              |${_infoProfiles}
              | Found:
              |${_existingProfiles}
              """.trimMargin())
        }
        // WatchedBreaks check: three NOT NULL columns, keyed by id.
        val _columnsWatchedBreaks: MutableMap<String, Column> = mutableMapOf()
        _columnsWatchedBreaks.put("id", Column("id", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsWatchedBreaks.put("lastWatchedTimestamp", Column("lastWatchedTimestamp", "INTEGER",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWatchedBreaks.put("breaks", Column("breaks", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysWatchedBreaks: MutableSet<ForeignKey> = mutableSetOf()
        val _indicesWatchedBreaks: MutableSet<Index> = mutableSetOf()
        val _infoWatchedBreaks: TableInfo = TableInfo("WatchedBreaks", _columnsWatchedBreaks,
            _foreignKeysWatchedBreaks, _indicesWatchedBreaks)
        val _existingWatchedBreaks: TableInfo = read(connection, "WatchedBreaks")
        if (!_infoWatchedBreaks.equals(_existingWatchedBreaks)) {
          return ValidationResult(false,
              """
              |WatchedBreaks(com.valbelio.itvplayer.dependencies.android.database.tables.watchedbreaks.entities.WatchedBreaksEntity).
              | Expected:
              |${_infoWatchedBreaks}
              | Found:
              |${_existingWatchedBreaks}
              """.trimMargin())
        }
        // AmazonReceipts check; isCancelled is stored as INTEGER, like the other boolean columns.
        val _columnsAmazonReceipts: MutableMap<String, Column> = mutableMapOf()
        _columnsAmazonReceipts.put("id", Column("id", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsAmazonReceipts.put("amazonUserId", Column("amazonUserId", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsAmazonReceipts.put("purchaseDate", Column("purchaseDate", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsAmazonReceipts.put("isCancelled", Column("isCancelled", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysAmazonReceipts: MutableSet<ForeignKey> = mutableSetOf()
        val _indicesAmazonReceipts: MutableSet<Index> = mutableSetOf()
        val _infoAmazonReceipts: TableInfo = TableInfo("AmazonReceipts", _columnsAmazonReceipts,
            _foreignKeysAmazonReceipts, _indicesAmazonReceipts)
        val _existingAmazonReceipts: TableInfo = read(connection, "AmazonReceipts")
        if (!_infoAmazonReceipts.equals(_existingAmazonReceipts)) {
          return ValidationResult(false,
              """
              |AmazonReceipts(com.valbelio.itvplayer.dependencies.android.database.tables.billing.entities.AmazonReceiptEntity).
              | Expected:
              |${_infoAmazonReceipts}
              | Found:
              |${_existingAmazonReceipts}
              """.trimMargin())
        }
        // PendingKratosLogouts check: the token is the key and createdAt is NOT NULL.
        val _columnsPendingKratosLogouts: MutableMap<String, Column> = mutableMapOf()
        _columnsPendingKratosLogouts.put("sessionToken", Column("sessionToken", "TEXT", true, 1,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPendingKratosLogouts.put("createdAt", Column("createdAt", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysPendingKratosLogouts: MutableSet<ForeignKey> = mutableSetOf()
        val _indicesPendingKratosLogouts: MutableSet<Index> = mutableSetOf()
        val _infoPendingKratosLogouts: TableInfo = TableInfo("PendingKratosLogouts",
            _columnsPendingKratosLogouts, _foreignKeysPendingKratosLogouts,
            _indicesPendingKratosLogouts)
        val _existingPendingKratosLogouts: TableInfo = read(connection, "PendingKratosLogouts")
        if (!_infoPendingKratosLogouts.equals(_existingPendingKratosLogouts)) {
          return ValidationResult(false,
              """
              |PendingKratosLogouts(com.valbelio.itvplayer.dependencies.android.database.tables.kratos.entities.PendingKratosLogoutEntity).
              | Expected:
              |${_infoPendingKratosLogouts}
              | Found:
              |${_existingPendingKratosLogouts}
              """.trimMargin())
        }
        // Reached only when all eight tables matched; null means there is no error message.
        return ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  /**
   * No shadow tables and no views are registered, so Room observes exactly the eight named tables.
   * A table added to createAllTables but missing here would not notify observers on change.
   */
  public override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "OfflineProductionItems",
        "MyListItems", "ContinueWatchingItems", "Users", "Profiles", "WatchedBreaks",
        "AmazonReceipts", "PendingKratosLogouts")
  }

  /**
   * true tells Room the schema has foreign keys, so constraint checking is relaxed during the
   * deletes. Users can then be emptied before Profiles in this order without a violation. Rows are
   * deleted, but the tables themselves remain.
   */
  public override fun clearAllTables() {
    super.performClear(true, "OfflineProductionItems", "MyListItems", "ContinueWatchingItems",
        "Users", "Profiles", "WatchedBreaks", "AmazonReceipts", "PendingKratosLogouts")
  }

  /**
   * Maps each DAO interface to the converter classes its implementation reports as needed, letting
   * Room check that matching converters were supplied when the database was built.
   */
  public override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap.put(UserDao::class, UserDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(OfflineProductionDao::class,
        OfflineProductionDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(MyListDao::class, MyListDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ContinueWatchingItemDao::class,
        ContinueWatchingItemDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ProfilesDao::class, ProfilesDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(WatchedBreaksDao::class, WatchedBreaksDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(AmazonReceiptDao::class, AmazonReceiptDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(PendingKratosLogoutDao::class,
        PendingKratosLogoutDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  /**
   * Empty: none of the auto-migrations below require a spec class, so the autoMigrationSpecs
   * argument is not consulted.
   */
  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  /**
   * Room chains these steps by their from/to versions. A file at version 3 runs 3→4 up to 27→28 in
   * sequence.
   */
  public override
      fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>):
      List<Migration> {
    // Steps 11→12, 12→13, 16→17 and 17→18, and anything below 3, are not in this list. For
    // example, a file at version 12 opens only if the builder supplies a migration covering 12→13
    // or allows destructive fallback; otherwise opening fails.
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    _autoMigrations.add(ItvDatabase_AutoMigration_3_4_Impl())
    _autoMigrations.add(ItvDatabase_AutoMigration_4_5_Impl())
    _autoMigrations.add(ItvDatabase_AutoMigration_5_6_Impl())
    _autoMigrations.add(ItvDatabase_AutoMigration_6_7_Impl())
    _autoMigrations.add(ItvDatabase_AutoMigration_7_8_Impl())
    _autoMigrations.add(ItvDatabase_AutoMigration_8_9_Impl())
    _autoMigrations.add(ItvDatabase_AutoMigration_9_10_Impl())
    _autoMigrations.add(ItvDatabase_AutoMigration_10_11_Impl())
    _autoMigrations.add(ItvDatabase_AutoMigration_13_14_Impl())
    _autoMigrations.add(ItvDatabase_AutoMigration_14_15_Impl())
    _autoMigrations.add(ItvDatabase_AutoMigration_15_16_Impl())
    _autoMigrations.add(ItvDatabase_AutoMigration_18_19_Impl())
    _autoMigrations.add(ItvDatabase_AutoMigration_19_20_Impl())
    _autoMigrations.add(ItvDatabase_AutoMigration_20_21_Impl())
    _autoMigrations.add(ItvDatabase_AutoMigration_21_22_Impl())
    _autoMigrations.add(ItvDatabase_AutoMigration_22_23_Impl())
    _autoMigrations.add(ItvDatabase_AutoMigration_23_24_Impl())
    _autoMigrations.add(ItvDatabase_AutoMigration_24_25_Impl())
    _autoMigrations.add(ItvDatabase_AutoMigration_25_26_Impl())
    _autoMigrations.add(ItvDatabase_AutoMigration_26_27_Impl())
    // The last step ends at 28, the version passed to RoomOpenDelegate; a new schema version needs
    // a matching step here.
    _autoMigrations.add(ItvDatabase_AutoMigration_27_28_Impl())
    return _autoMigrations
  }

  /**
   * Each getter returns the single cached instance from its Lazy field and builds it on the first
   * call.
   */
  public override fun userDao(): UserDao = userDaoLazy.value

  public override fun offlineProductionDao(): OfflineProductionDao = offlineProductionDaoLazy.value

  public override fun myListDao(): MyListDao = myListDaoLazy.value

  public override fun continueWatchingItemDao(): ContinueWatchingItemDao =
      continueWatchingItemDaoLazy.value

  /**
   * profileDao() returns the instance held in profilesDaoLazy; the getter name and the field name
   * differ.
   */
  public override fun profileDao(): ProfilesDao = profilesDaoLazy.value

  public override fun watchedBreaksDao(): WatchedBreaksDao = watchedBreaksDaoLazy.value

  public override fun amazonReceiptDao(): AmazonReceiptDao = amazonReceiptDaoLazy.value

  /**
   * Same single-instance rule for the pending-logout DAO.
   */
  public override fun pendingKratosLogoutDao(): PendingKratosLogoutDao =
      pendingKratosLogoutDaoLazy.value

  public companion object {
    private const val INITIAL_STATE: Int = 0
  }
}
