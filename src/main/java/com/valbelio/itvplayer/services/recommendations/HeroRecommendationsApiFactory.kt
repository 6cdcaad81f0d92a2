/*
 * Builds a HeroRecommendationsApi from a shared OkHttpClient and a base URL, decoding responses
 * with Gson. The relative paths hero and auth/hero/{userId} resolve against baseUrl, which
 * Retrofit requires to end with a slash.
 */
package com.valbelio.itvplayer.services.recommendations

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class HeroRecommendationsApiFactory(
    private val okHttpClient: OkHttpClient,
    private val baseUrl: String,
) {
    fun create(): HeroRecommendationsApi =
        Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(okHttpClient)
            .baseUrl(baseUrl)
            .build()
            .create(HeroRecommendationsApi::class.java)
}
