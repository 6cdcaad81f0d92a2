/*
 * Opens one Room database, registers the migrations from MigrationStepsProvider and hands out each
 * table's DAO taken from that database. The database and every DAO are @Singleton, so all DAOs
 * come from one Room instance. DatabaseModule builds its local data sources on top of these DAOs.
 */
package com.valbelio.itvplayer.app.di.dependencies.android.database

import android.app.Application
import androidx.room.Room
import com.valbelio.itvplayer.dependencies.android.database.ItvDatabase
import com.valbelio.itvplayer.dependencies.android.database.tables.billing.dao.AmazonReceiptDao
import com.valbelio.itvplayer.dependencies.android.database.tables.continuewatching.dao.ContinueWatchingItemDao
import com.valbelio.itvplayer.dependencies.android.database.tables.kratos.dao.PendingKratosLogoutDao
import com.valbelio.itvplayer.dependencies.android.database.tables.mylist.dao.MyListDao
import com.valbelio.itvplayer.dependencies.android.database.tables.offlineproductions.dao.OfflineProductionDao
import com.valbelio.itvplayer.dependencies.android.database.tables.profiles.dao.ProfilesDao
import com.valbelio.itvplayer.dependencies.android.database.tables.user.dao.UserDao
import com.valbelio.itvplayer.dependencies.android.database.tables.watchedbreaks.dao.WatchedBreaksDao
import com.valbelio.itvplayer.dependencies.android.database.utils.migration.MigrationStepsProvider
import com.valbelio.itvplayer.dependencies.android.database.utils.migration.MigrationStepsProviderImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * The app's Room database, opened once with its migration steps, and its DAOs.
 */
@Module
@InstallIn(SingletonComponent::class)
class DatabaseDaoModule {

    /**
     * Passes the graph-built MigrationStepsProviderImpl up as its interface, so the database
     * provider depends only on MigrationStepsProvider.
     */
    @Provides
    internal fun provideMigrationStepsProvider(provider: MigrationStepsProviderImpl): MigrationStepsProvider = provider

    /**
     * The spread operator turns the provider's array of steps into the varargs of addMigrations.
     * When the stored schema version differs and no registered migration covers the step, Room
     * fails when it opens the database. build() does not open the file, so this happens on first
     * access, not at injection.
     */
    @Provides
    @Singleton
    internal fun provideItvDatabase(
        application: Application,
        migrationStepsProvider: MigrationStepsProvider
    ): ItvDatabase = Room.databaseBuilder(application, ItvDatabase::class.java, DATABASE_NAME)
        .addMigrations(*migrationStepsProvider.getMigrationSteps())
        .build()

    @Provides
    @Singleton
    fun provideUserDao(database: ItvDatabase): UserDao = database.userDao()

    @Provides
    @Singleton
    fun provideOfflineProductionDao(database: ItvDatabase): OfflineProductionDao = database.offlineProductionDao()

    @Provides
    @Singleton
    fun provideMyListDao(database: ItvDatabase): MyListDao = database.myListDao()

    @Provides
    @Singleton
    fun provideContinueWatchingItemDao(database: ItvDatabase): ContinueWatchingItemDao =
        database.continueWatchingItemDao()

    @Provides
    @Singleton
    fun provideProfileDao(database: ItvDatabase): ProfilesDao = database.profileDao()

    @Provides
    @Singleton
    fun provideWatchedBreaksDao(database: ItvDatabase): WatchedBreaksDao = database.watchedBreaksDao()

    @Provides
    @Singleton
    fun provideAmazonReceiptDao(database: ItvDatabase): AmazonReceiptDao = database.amazonReceiptDao()

    @Provides
    @Singleton
    fun providePendingKratosLogoutDao(database: ItvDatabase): PendingKratosLogoutDao = database.pendingKratosLogoutDao()

    private companion object {
        // File name of the database in the app's database directory. Changing it makes Room create
        // a new, empty database instead of opening the existing one.
        const val DATABASE_NAME = "itv_database"
    }
}
