/*
 * Builds BannerService for Dagger in two steps: first an API factory made from the shared
 * OkHttpClient and ApplicationProperties, then a BannerServiceImpl given the API that factory
 * creates, together with the same properties.
 */
package com.valbelio.itvplayer.app.di.services.bannerservice

import com.valbelio.itvplayer.configuration.ApplicationProperties
import com.valbelio.itvplayer.services.BannerService
import com.valbelio.itvplayer.services.bannerservice.BannerServiceApiFactory
import com.valbelio.itvplayer.services.bannerservice.BannerServiceApiFactoryImpl
import com.valbelio.itvplayer.services.bannerservice.BannerServiceImpl

import dagger.Module
import dagger.Provides

import okhttp3.OkHttpClient

/**
 * Module provide Banner related objects.
 */
@Module
class BannerServiceModule {
    @Provides
    fun provideBannerService(
        bannerServiceApiFactory: BannerServiceApiFactory,
        applicationProperties: ApplicationProperties
    ): BannerService {
        // create() is called again each time a BannerService is provided, because neither method
        // in this module is scoped.
        return BannerServiceImpl(bannerServiceApiFactory.create(), applicationProperties)
    }

    @Provides
    fun provideBannerServiceApiFactory(
        okHttpClient: OkHttpClient,
        applicationProperties: ApplicationProperties
    ): BannerServiceApiFactory {
        return BannerServiceApiFactoryImpl(okHttpClient, applicationProperties)
    }
}
