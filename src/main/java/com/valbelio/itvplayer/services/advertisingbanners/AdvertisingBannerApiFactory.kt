/*
 * Builds the banner client by handing ServiceFactory.createService a Retrofit builder with Gson
 * conversion, the injected OkHttp client and the interface.
 */
package com.valbelio.itvplayer.services.advertisingbanners

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import unnamed.ServiceFactory

/**
 * Builds the [AdvertisingBannerApi] at the configured ad banners base URL.
 */
class AdvertisingBannerApiFactory(
    private val okHttpClient: OkHttpClient,
    private val baseUrl: String,
) {
    /**
     * Retrofit rejects a base URL whose path does not end in '/', so baseUrl must be given in that
     * form.
     */
    fun create(): AdvertisingBannerApi = ServiceFactory.createService(
        Retrofit.Builder().baseUrl(baseUrl).addConverterFactory(GsonConverterFactory.create()),
        okHttpClient,
        AdvertisingBannerApi::class.java,
    )
}
