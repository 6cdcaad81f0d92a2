/*
 * Two unscoped providers: a factory on the unqualified OkHttp client, then a service built from
 * that factory's create().
 */
package com.valbelio.itvplayer.app.di.services.advertisingbanners

import com.valbelio.itvplayer.core.domain.services.BannerImpressionsService
import com.valbelio.itvplayer.services.advertisingbanners.impressions.BannerImpressionsApiFactory
import com.valbelio.itvplayer.services.advertisingbanners.impressions.BannerImpressionsServiceImpl
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient

/**
 * Sends the advertising banners' impressions.
 */
@Module
class BannerImpressionsModule {

    /**
     * Unlike most API factories in these modules, it gets no base URL from the properties, only
     * the client.
     */
    @Provides
    fun provideBannerImpressionsApiFactory(okHttpClient: OkHttpClient): BannerImpressionsApiFactory =
        BannerImpressionsApiFactory(okHttpClient)

    /**
     * The API has no binding of its own; it exists only inside the service built here.
     */
    @Provides
    fun provideBannerImpressionsService(bannerImpressionsApiFactory: BannerImpressionsApiFactory): BannerImpressionsService =
        BannerImpressionsServiceImpl(bannerImpressionsApiFactory.create())
}
