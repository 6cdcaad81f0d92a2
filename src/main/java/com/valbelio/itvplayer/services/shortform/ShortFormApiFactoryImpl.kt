package com.valbelio.itvplayer.services.shortform

import com.valbelio.itvplayer.core.domain.configuration.ApplicationProperties
import javax.inject.Inject
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The short-form API on the app's client, at the properties' short-form base URL (each call names
 * its own playlist URL).
 */
class ShortFormApiFactoryImpl @Inject constructor(
    private val client: OkHttpClient,
    private val properties: ApplicationProperties,
) : ShortFormApiFactory {

    override fun create(): ShortFormApi = Retrofit.Builder()
        .addConverterFactory(GsonConverterFactory.create())
        .client(client)
        .baseUrl(properties.shortFormBaseUrl)
        .build()
        .create(ShortFormApi::class.java)
}
