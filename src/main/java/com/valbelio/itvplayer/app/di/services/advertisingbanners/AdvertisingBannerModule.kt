/*
 * Chains three providers: the API factory on the unqualified client, a service that calls the
 * factory's create() itself, and a repository that wraps the service with the Cache. With no
 * @InstallIn, the module is reached only through a component or module that lists it. All three
 * providers are unscoped, so each repository injection builds a new service and API.
 */
package com.valbelio.itvplayer.app.di.services.advertisingbanners

import com.valbelio.itvplayer.core.domain.AppInfoProvider
import com.valbelio.itvplayer.core.domain.configuration.ApplicationProperties
import com.valbelio.itvplayer.core.domain.repositories.AdvertisingBannerRepository
import com.valbelio.itvplayer.core.domain.services.AdvertisingBannerService
import com.valbelio.itvplayer.core.domain.utils.time.TimeUtils
import com.valbelio.itvplayer.dataaccess.cache.Cache
import com.valbelio.itvplayer.dataaccess.repositories.AdvertisingBannerRepositoryImpl
import com.valbelio.itvplayer.services.advertisingbanners.AdvertisingBannerApiFactory
import com.valbelio.itvplayer.services.advertisingbanners.AdvertisingBannerServiceImpl
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient

/**
 * The homepage advertising banner: the API at the properties' ad banners URL, the service and the cached repository.
 */
@Module
class AdvertisingBannerModule {

    /**
     * The factory is constructed from the concrete class; no interface sits between it and the
     * service provider.
     */
    @Provides
    fun provideAdvertisingBannerApiFactory(
        okHttpClient: OkHttpClient,
        applicationProperties: ApplicationProperties
    ): AdvertisingBannerApiFactory = AdvertisingBannerApiFactory(okHttpClient, applicationProperties.adBannersBaseUrl)

    /**
     * create() is called inside this provider, so the banner API has no binding of its own;
     * TimeUtils and AppInfoProvider go straight to the service.
     */
    @Provides
    fun provideAdvertisingBannerService(
        advertisingBannerApiFactory: AdvertisingBannerApiFactory,
        timeUtils: TimeUtils,
        appInfoProvider: AppInfoProvider
    ): AdvertisingBannerService = AdvertisingBannerServiceImpl(advertisingBannerApiFactory.create(), timeUtils, appInfoProvider)

    /**
     * Each repository gets whatever Cache the graph binds; whether repositories share cached
     * entries depends on that binding's scope.
     */
    @Provides
    fun provideAdvertisingBannerRepository(
        advertisingBannerService: AdvertisingBannerService,
        cache: Cache
    ): AdvertisingBannerRepository = AdvertisingBannerRepositoryImpl(advertisingBannerService, cache)
}
