/*
 * Declares the Room database. Each listed entity class becomes a table, and each abstract getter
 * gives the DAO for one table group. With exportSchema false, Room writes no schema file. If an
 * entity is changed without raising the version past 28 and adding a migration or fallback to the
 * database builder, Room throws when the database opens.
 */
package com.valbelio.itvplayer.dependencies.android.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.valbelio.itvplayer.dependencies.android.database.tables.billing.dao.AmazonReceiptDao
import com.valbelio.itvplayer.dependencies.android.database.tables.billing.entities.AmazonReceiptEntity
import com.valbelio.itvplayer.dependencies.android.database.tables.continuewatching.dao.ContinueWatchingItemDao
import com.valbelio.itvplayer.dependencies.android.database.tables.continuewatching.entities.ContinueWatchingItemEntity
import com.valbelio.itvplayer.dependencies.android.database.tables.kratos.dao.PendingKratosLogoutDao
import com.valbelio.itvplayer.dependencies.android.database.tables.kratos.entities.PendingKratosLogoutEntity
import com.valbelio.itvplayer.dependencies.android.database.tables.mylist.dao.MyListDao
import com.valbelio.itvplayer.dependencies.android.database.tables.mylist.entities.MyListItemEntity
import com.valbelio.itvplayer.dependencies.android.database.tables.offlineproductions.dao.OfflineProductionDao
import com.valbelio.itvplayer.dependencies.android.database.tables.offlineproductions.entities.OfflineProductionItemEntity
import com.valbelio.itvplayer.dependencies.android.database.tables.profiles.dao.ProfilesDao
import com.valbelio.itvplayer.dependencies.android.database.tables.profiles.entities.ProfileEntity
import com.valbelio.itvplayer.dependencies.android.database.tables.user.dao.UserDao
import com.valbelio.itvplayer.dependencies.android.database.tables.user.entities.UserEntity
import com.valbelio.itvplayer.dependencies.android.database.tables.watchedbreaks.dao.WatchedBreaksDao
import com.valbelio.itvplayer.dependencies.android.database.tables.watchedbreaks.entities.WatchedBreaksEntity
import com.valbelio.itvplayer.dependencies.android.database.utils.typeconverter.StringListTypeConverters

/**
 * The app's Room database (schema version 28, eight tables). Room's processor writes
 * ItvDatabase_Impl and the DAO implementations from this class and the DAO interfaces.
 */
@Database(
    entities = [
        OfflineProductionItemEntity::class,
        MyListItemEntity::class,
        ContinueWatchingItemEntity::class,
        UserEntity::class,
        ProfileEntity::class,
        WatchedBreaksEntity::class,
        AmazonReceiptEntity::class,
        PendingKratosLogoutEntity::class,
    ],
    version = 28,
    exportSchema = false,
)
/**
 * Declared on the database, so the string-list converters apply to fields of every entity and to
 * DAO queries here.
 */
@TypeConverters(StringListTypeConverters::class)
abstract class ItvDatabase : RoomDatabase() {
    /**
     * The abstract getters have no body; Room's generated implementation supplies each DAO, bound
     * to this database instance.
     */
    abstract fun userDao(): UserDao
    abstract fun offlineProductionDao(): OfflineProductionDao
    abstract fun myListDao(): MyListDao
    abstract fun continueWatchingItemDao(): ContinueWatchingItemDao
    abstract fun profileDao(): ProfilesDao
    abstract fun watchedBreaksDao(): WatchedBreaksDao
    abstract fun amazonReceiptDao(): AmazonReceiptDao
    abstract fun pendingKratosLogoutDao(): PendingKratosLogoutDao
}
