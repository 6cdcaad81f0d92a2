/*
 * Builds the reminders API with Retrofit, pointing it at the content service base URL and decoding
 * JSON bodies with Gson.
 */
package com.valbelio.itvplayer.services.pretxremindme

import com.valbelio.itvplayer.core.domain.configuration.ApplicationProperties
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import unnamed.ServiceFactory

/**
 * The remind-me API on the content service's base URL, with Gson bodies.
 */
class PreTxRemindMeApiFactoryImpl(
    private val client: OkHttpClient,
    private val applicationProperties: ApplicationProperties
) : PreTxRemindMeApiFactory {
    override fun create(): PreTxRemindMeApi {
        // Nothing is cached, so every create call goes through ServiceFactory again with a fresh
        // builder. The OkHttpClient is passed alongside the builder rather than set on it.
        return ServiceFactory.createService(
            Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl(applicationProperties.contentBaseUrl),
            client,
            PreTxRemindMeApi::class.java
        )
    }
}
