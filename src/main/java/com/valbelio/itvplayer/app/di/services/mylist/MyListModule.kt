/*
 * Builds the My List stack bottom up: a factory on the unqualified client and the properties' My
 * List URL, the API from its create(), a converter using TimeUtils, the service over API,
 * converter and a dispatcher, a repository joining service, user repository and local data source,
 * and a refresher over that repository. The repository is the only @Singleton, so every refresher
 * and other consumer shares one repository. The module has no @InstallIn and reaches a component
 * only through one that lists it.
 */
package com.valbelio.itvplayer.app.di.services.mylist

import com.valbelio.itvplayer.core.domain.configuration.ApplicationProperties
import com.valbelio.itvplayer.core.domain.coroutine.IoDispatcher
import com.valbelio.itvplayer.core.domain.coroutine.MainDispatcher
import com.valbelio.itvplayer.core.domain.features.mylist.MyListRefresher
import com.valbelio.itvplayer.core.domain.infrastructure.logging.Logger
import com.valbelio.itvplayer.core.domain.database.MyListLocalDataSource
import com.valbelio.itvplayer.core.domain.repositories.MyListRepository
import com.valbelio.itvplayer.core.domain.repositories.UserRepository
import com.valbelio.itvplayer.core.domain.services.MyListService
import com.valbelio.itvplayer.core.domain.utils.time.TimeUtils
import com.valbelio.itvplayer.dataaccess.repositories.MyListRepositoryImpl
import com.valbelio.itvplayer.services.mylist.MyListApi
import com.valbelio.itvplayer.services.mylist.MyListRefresherImpl
import com.valbelio.itvplayer.services.mylist.MyListServiceApiFactory
import com.valbelio.itvplayer.services.mylist.MyListServiceApiFactoryImpl
import com.valbelio.itvplayer.services.mylist.MyListServiceDataConverter
import com.valbelio.itvplayer.services.mylist.MyListServiceDataConverterImpl
import com.valbelio.itvplayer.services.mylist.MyListServiceImpl

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import kotlinx.coroutines.CoroutineDispatcher

import okhttp3.OkHttpClient

/**
 * My List: the API at the properties' My List base URL, the service over it and the repository
 * that keeps the local copy.
 */
@Module
class MyListModule {

    @Provides
    fun provideMyListApiFactory(
        okHttpClient: OkHttpClient,
        applicationProperties: ApplicationProperties
    ): MyListServiceApiFactory = MyListServiceApiFactoryImpl(okHttpClient, applicationProperties.myListServiceBaseUrl)

    /**
     * Unscoped: each injection of MyListApi calls create() again.
     */
    @Provides
    fun provideMyListApi(factory: MyListServiceApiFactory): MyListApi = factory.create()

    /**
     * A new converter is made each time the service is built.
     */
    @Provides
    fun provideMyListConverter(timeUtils: TimeUtils): MyListServiceDataConverter = MyListServiceDataConverterImpl(timeUtils)

    @Provides
    fun provideMyListService(
        api: MyListApi,
        converter: MyListServiceDataConverter,
        dispatcher: CoroutineDispatcher
    ): MyListService = MyListServiceImpl(api, converter, dispatcher)

    @Provides
    @Singleton
    fun provideMyListRepository(
        service: MyListService,
        userRepository: UserRepository,
        localDataSource: MyListLocalDataSource
    ): MyListRepository = MyListRepositoryImpl(service, localDataSource, userRepository)

    /**
     * Unscoped, so each injection makes a new refresher, but all of them share the singleton
     * repository; it receives both qualified dispatchers and the logger.
     */
    @Provides
    fun provideMyListRefresher(
        repository: MyListRepository,
        @IoDispatcher ioDispatcher: CoroutineDispatcher,
        @MainDispatcher mainDispatcher: CoroutineDispatcher,
        logger: Logger
    ): MyListRefresher = MyListRefresherImpl(repository, ioDispatcher, mainDispatcher, logger)
}
