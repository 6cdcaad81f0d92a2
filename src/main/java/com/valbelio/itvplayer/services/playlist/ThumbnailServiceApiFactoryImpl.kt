/*
 * Builds the Retrofit ThumbnailApi client for a configured base URL, using the shared OkHttp
 * client and Gson conversion, with no RxJava call adapter.
 */
package com.valbelio.itvplayer.services.playlist

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import unnamed.ServiceFactory

class ThumbnailServiceApiFactoryImpl(
    private val okHttpClient: OkHttpClient,
    private val baseUrl: String,
) : ThumbnailServiceApiFactory {

    override fun createServiceApi(): ThumbnailApi {
        // Retrofit requires a base URL ending in a slash, so one is added when missing: "host/api"
        // becomes "host/api/", and "host/api/" is kept as is.
        val buildBaseUrl = if (!baseUrl.endsWith("/")) {
            "$baseUrl/"
        } else {
            baseUrl
        }
        return ServiceFactory.createService(
            builder = Retrofit.Builder()
                .baseUrl(buildBaseUrl)
                .addConverterFactory(GsonConverterFactory.create()),
            httpClient = okHttpClient,
            service = ThumbnailApi::class.java,
        )
    }
}
