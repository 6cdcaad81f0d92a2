/*
 * Feeds the injected OkHttpClient and the whole properties into the API factory and turns its
 * create() result into SponsorshipApi. The service is then built from that API with time, app and
 * device information. The HTML mapper is a separate binding with no dependencies.
 */
package com.valbelio.itvplayer.app.di.services.sponsorship

import com.valbelio.itvplayer.core.domain.AppInfoProvider
import com.valbelio.itvplayer.core.domain.configuration.ApplicationProperties
import com.valbelio.itvplayer.core.domain.device.DeviceInfoProvider
import com.valbelio.itvplayer.core.domain.services.sponsorship.SponsorshipService
import com.valbelio.itvplayer.core.domain.utils.time.TimeUtils
import com.valbelio.itvplayer.service.sponsorship.JSoupSponsorshipMapper
import com.valbelio.itvplayer.service.sponsorship.SponsorshipApi
import com.valbelio.itvplayer.service.sponsorship.SponsorshipApiFactory
import com.valbelio.itvplayer.service.sponsorship.SponsorshipApiFactoryImpl
import com.valbelio.itvplayer.service.sponsorship.SponsorshipMapper
import com.valbelio.itvplayer.service.sponsorship.SponsorshipServiceImpl
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient

/**
 * Sponsorship: the ad server's API at the properties' sponsorship URL, the service over it, and the mapper of
 * sponsorship HTML.
 */
@Module
class SponsorshipModule {

    /**
     * The full properties object is passed, not a single URL.
     */
    @Provides
    fun provideSponsorshipApiFactory(okHttpClient: OkHttpClient, properties: ApplicationProperties): SponsorshipApiFactory =
        SponsorshipApiFactoryImpl(okHttpClient, properties)

    @Provides
    fun provideSponsorshipApi(factory: SponsorshipApiFactory): SponsorshipApi = factory.create()

    /**
     * The service does not receive the mapper; the two are bound independently.
     */
    @Provides
    fun provideSponsorshipService(
        sponsorshipApi: SponsorshipApi,
        timeUtils: TimeUtils,
        appInfoProvider: AppInfoProvider,
        deviceInfoProvider: DeviceInfoProvider
    ): SponsorshipService = SponsorshipServiceImpl(sponsorshipApi, timeUtils, appInfoProvider, deviceInfoProvider)

    /**
     * A new JSoupSponsorshipMapper is created for each injection, since the method is unscoped.
     */
    @Provides
    fun provideSponsorshipMapper(): SponsorshipMapper = JSoupSponsorshipMapper()
}
