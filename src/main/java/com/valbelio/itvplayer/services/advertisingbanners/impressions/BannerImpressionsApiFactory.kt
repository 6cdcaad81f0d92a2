package com.valbelio.itvplayer.services.advertisingbanners.impressions

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import unnamed.ServiceFactory

/**
 * Builds the [BannerImpressionsApi]. Each impression names its own full URL, which replaces the base URL that
 * Retrofit asks for, so none is configured.
 */
class BannerImpressionsApiFactory(private val okHttpClient: OkHttpClient) {
    fun create(): BannerImpressionsApi = ServiceFactory.createService(
        Retrofit.Builder().baseUrl(UNUSED_BASE_URL),
        okHttpClient,
        BannerImpressionsApi::class.java,
    )

    private companion object {
        const val UNUSED_BASE_URL = "http://localhost/"
    }
}
