package com.valbelio.itvplayer.vast.raw.service

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

/**
 * Builds the [RawVastAPI]; every request carries its full url, so the base url is only a placeholder.
 */
class RawVastApiFactory(private val client: OkHttpClient) {

    fun create(): RawVastAPI = Retrofit.Builder()
        .client(client)
        .baseUrl(BASE_URL)
        .addConverterFactory(RawVastConverterFactory())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build()
        .create(RawVastAPI::class.java)

    private companion object {
        const val BASE_URL = "https://www.vast-host.example"
    }
}
