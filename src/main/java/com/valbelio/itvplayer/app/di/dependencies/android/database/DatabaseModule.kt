/*
 * Builds the local data sources and repositories over the DAOs from DatabaseDaoModule, pairing
 * each DAO with a mapper between table rows and domain objects. Some data sources are built here
 * from a DAO, a mapper and, for My List and continue watching, the graph's unqualified
 * CoroutineDispatcher. Others are constructed by Dagger and only bound to their interface.
 * Continue watching, watched breaks and the offline production service are @Singleton, so every
 * caller shares one instance of each; the rest are built anew per injection.
 */
package com.valbelio.itvplayer.app.di.dependencies.android.database

import com.valbelio.itvplayer.core.domain.database.AccountLocalDataSource
import com.valbelio.itvplayer.core.domain.database.AmazonReceiptLocalDataSource
import com.valbelio.itvplayer.core.domain.database.ContinueWatchingDatabase
import com.valbelio.itvplayer.core.domain.database.MyListLocalDataSource
import com.valbelio.itvplayer.core.domain.database.OfflineProductionDatabaseService
import com.valbelio.itvplayer.core.domain.database.ProfileLocalDataSource
import com.valbelio.itvplayer.core.domain.database.UserLocalDataSource
import com.valbelio.itvplayer.core.domain.utils.time.TimeUtils
import com.valbelio.itvplayer.dependencies.android.database.tables.continuewatching.dao.ContinueWatchingItemDao
import com.valbelio.itvplayer.dependencies.android.database.tables.continuewatching.mapper.ContinueWatchingMapper
import com.valbelio.itvplayer.dependencies.android.database.tables.continuewatching.mapper.ContinueWatchingMapperImpl
import com.valbelio.itvplayer.dependencies.android.database.tables.continuewatching.service.ContinueWatchingDatabaseImpl
import com.valbelio.itvplayer.core.domain.database.WatchedBreaksRepository
import com.valbelio.itvplayer.dependencies.android.database.tables.watchedbreaks.WatchedBreaksDatabaseRepository
import com.valbelio.itvplayer.dependencies.android.database.tables.watchedbreaks.dao.WatchedBreaksDao
import com.valbelio.itvplayer.dependencies.android.database.tables.watchedbreaks.mapper.WatchedBreaksMapper
import com.valbelio.itvplayer.dependencies.android.database.tables.watchedbreaks.mapper.WatchedBreaksMapperImpl
import com.valbelio.itvplayer.dependencies.android.database.tables.mylist.dao.MyListDao
import com.valbelio.itvplayer.dependencies.android.database.tables.mylist.mapper.MyListMapper
import com.valbelio.itvplayer.dependencies.android.database.tables.mylist.service.MyListLocalDataSourceImpl
import com.valbelio.itvplayer.dependencies.android.database.tables.offlineproductions.dao.OfflineProductionDao
import com.valbelio.itvplayer.dependencies.android.database.tables.offlineproductions.mapper.OfflineProductionMapper
import com.valbelio.itvplayer.dependencies.android.database.tables.offlineproductions.mapper.OfflineProductionMapperImpl
import com.valbelio.itvplayer.dependencies.android.database.tables.offlineproductions.service.OfflineProductionDatabaseServiceImpl
import com.valbelio.itvplayer.data.core.offlineproduction.OfflineProductionDatabaseServiceWrapper
import com.valbelio.itvplayer.dependencies.android.database.tables.account.AccountLocalDataSourceImpl
import com.valbelio.itvplayer.dependencies.android.database.tables.billing.service.AmazonReceiptLocalDataSourceImpl
import com.valbelio.itvplayer.dependencies.android.database.tables.offlineproductions.service.OfflineProductionDatabaseServiceWrapperImpl
import com.valbelio.itvplayer.dependencies.android.database.tables.profiles.mapper.ProfilesMapper
import com.valbelio.itvplayer.dependencies.android.database.tables.profiles.mapper.ProfilesMapperImpl
import com.valbelio.itvplayer.dependencies.android.database.tables.profiles.service.ProfileLocalDataSourceImpl
import com.valbelio.itvplayer.dependencies.android.database.tables.user.service.UserLocalDataSourceImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The local stores over the app's database tables.
 */
@Module
@InstallIn(SingletonComponent::class)
class DatabaseModule {

    /**
     * The dispatcher is the unqualified CoroutineDispatcher binding, the same one the continue
     * watching database and SharedPrefsMigrationHelper receive.
     */
    @Provides
    fun provideMyListLocalDataSource(
        dao: MyListDao,
        mapper: MyListMapper,
        dispatcher: CoroutineDispatcher
    ): MyListLocalDataSource = MyListLocalDataSourceImpl(dao, mapper, dispatcher)

    /**
     * Each mapper provider here is unscoped and takes no arguments, so every consumer gets a new
     * mapper.
     */
    @Provides
    fun provideWatchedBreaksMapper(): WatchedBreaksMapper = WatchedBreaksMapperImpl()

    @Provides
    @Singleton
    fun providesWatchedBreaksDatabaseRepository(
        dao: WatchedBreaksDao,
        mapper: WatchedBreaksMapper
    ): WatchedBreaksRepository = WatchedBreaksDatabaseRepository(dao, mapper)

    @Provides
    fun provideContinueWatchingMapper(): ContinueWatchingMapper = ContinueWatchingMapperImpl()

    /**
     * Singleton, so its mapper and TimeUtils are resolved once, when the first caller asks. Other
     * injectors of ContinueWatchingMapper still get new mappers of their own.
     */
    @Provides
    @Singleton
    fun provideContinueWatchingDatabase(
        dao: ContinueWatchingItemDao,
        mapper: ContinueWatchingMapper,
        timeUtils: TimeUtils,
        dispatcher: CoroutineDispatcher
    ): ContinueWatchingDatabase = ContinueWatchingDatabaseImpl(dao, mapper, timeUtils, dispatcher)

    @Provides
    fun provideOfflineProductionMapper(): OfflineProductionMapper = OfflineProductionMapperImpl()

    /** One instance: its deletion stream is shared by every reader of the downloads. */
    @Provides
    @Singleton
    fun provideOfflineProductionService(
        dao: OfflineProductionDao,
        mapper: OfflineProductionMapper
    ): OfflineProductionDatabaseService = OfflineProductionDatabaseServiceImpl(dao, mapper)

    /**
     * Providers of this shape take an instance Dagger already built through its constructor and
     * return it as the interface, acting as a plain binding. Any scope comes from the Impl class,
     * since the method adds none; the same holds for the profile, receipt, wrapper and account
     * bindings below.
     */
    @Provides
    fun provideUserLocalDataSource(dataSource: UserLocalDataSourceImpl): UserLocalDataSource = dataSource

    @Provides
    fun provideProfilesMapper(): ProfilesMapper = ProfilesMapperImpl()

    @Provides
    fun provideProfileLocalDataSource(dataSource: ProfileLocalDataSourceImpl): ProfileLocalDataSource = dataSource

    @Provides
    fun provideAmazonReceiptLocalDataSource(dataSource: AmazonReceiptLocalDataSourceImpl): AmazonReceiptLocalDataSource =
        dataSource

    /**
     * The wrapper interface sits in the data package while its implementation sits with the
     * database tables; this binding joins the two.
     */
    @Provides
    fun provideOfflineProductionDatabaseServiceWrapper(
        wrapper: OfflineProductionDatabaseServiceWrapperImpl
    ): OfflineProductionDatabaseServiceWrapper = wrapper

    /**
     * AccountLocalDataSourceImpl takes whatever its constructor injects; this module passes it no
     * DAO directly.
     */
    @Provides
    fun provideAccountLocalDataSource(dataSource: AccountLocalDataSourceImpl): AccountLocalDataSource = dataSource
}
