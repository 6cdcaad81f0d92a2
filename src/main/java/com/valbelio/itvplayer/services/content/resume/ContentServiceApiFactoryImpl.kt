/*
 * Builds a ResumeApi with Retrofit against the configured content base URL, parsing JSON with Gson
 * and returning RxJava 2 types. It runs over a copy of the injected OkHttp client whose timeouts
 * are all 4000 ms.
 */
package com.valbelio.itvplayer.services.content.resume

import com.valbelio.itvplayer.configuration.ApplicationProperties
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class ContentServiceApiFactoryImpl(
        val okHttpClient: OkHttpClient,
        val applicationProperties: ApplicationProperties
) : ContentServiceApiFactory {

    /**
     * Used for connect, write and read alike, so each phase of a resume request gives up after 4
     * seconds.
     */
    private val TIMEOUT_MS = 4000L

    /**
     * Each call builds a fresh client and Retrofit instance.
     */
    override fun create(): ResumeApi {
        val client = createClientWithTimeout(TIMEOUT_MS)

        return Retrofit.Builder()
                .baseUrl(applicationProperties.contentBaseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(client)
                .build()
                .create<ResumeApi>(ResumeApi::class.java)
    }

    /**
     * A copy of the shared client with the given connect, write and read timeout in milliseconds.
     */
    private fun createClientWithTimeout(timeout: Long): OkHttpClient {
        return okHttpClient.newBuilder()
                .connectTimeout(timeout, TimeUnit.MILLISECONDS)
                .writeTimeout(timeout, TimeUnit.MILLISECONDS)
                .readTimeout(timeout, TimeUnit.MILLISECONDS)
                .build()
    }
}
