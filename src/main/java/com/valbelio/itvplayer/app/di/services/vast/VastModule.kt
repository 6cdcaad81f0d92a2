/*
 * Stacks the ad pipeline layer by layer. The provider's client goes into RawVastApiFactory, and
 * its API into RawVastService. That service goes into SingleVastServiceImpl, and finally
 * VastService is exposed as AdService.
 */
package com.valbelio.itvplayer.app.di.services.vast

import com.valbelio.itvplayer.core.domain.AppInfoProvider
import com.valbelio.itvplayer.core.domain.services.AdService
import com.valbelio.itvplayer.core.domain.utils.time.TimeUtils
import com.valbelio.itvplayer.networking.OkHttpClientProvider
import com.valbelio.itvplayer.vast.VastService
import com.valbelio.itvplayer.vast.raw.service.RawVastAPI
import com.valbelio.itvplayer.vast.raw.service.RawVastApiFactory
import com.valbelio.itvplayer.vast.raw.service.RawVastService
import com.valbelio.itvplayer.vast.single.service.SingleVastService
import com.valbelio.itvplayer.vast.single.service.SingleVastServiceImpl

import dagger.Module
import dagger.Provides

import kotlinx.coroutines.CoroutineDispatcher

/**
 * The ad service: VAST documents fetched raw, read into single VASTs, and followed to the ad items.
 */
@Module
class VastModule {

    /**
     * Every provider here is unscoped, so each AdService injection rebuilds the whole chain down
     * to this factory.
     */
    @Provides
    fun provideRawVastApiFactory(clientFactory: OkHttpClientProvider): RawVastApiFactory =
        RawVastApiFactory(clientFactory.client)

    @Provides
    fun provideRawVastApi(factory: RawVastApiFactory): RawVastAPI = factory.create()

    @Provides
    fun provideRawVastService(api: RawVastAPI): RawVastService = RawVastService(api)

    @Provides
    fun provideSingleVastService(service: RawVastService): SingleVastService = SingleVastServiceImpl(service)

    /**
     * Only the app's version name string is passed on from AppInfoProvider. The dispatcher is
     * whatever the unqualified CoroutineDispatcher binding provides.
     */
    @Provides
    fun provideVastService(
        service: SingleVastService,
        timeUtils: TimeUtils,
        appInfoProvider: AppInfoProvider,
        ioDispatcher: CoroutineDispatcher
    ): AdService = VastService(service, timeUtils, appInfoProvider.appVersionName, ioDispatcher)
}
