/*
 * Builds the recommendations Retrofit service with an RxJava 2 call adapter and Gson conversion.
 * It hands the configured builder, the OkHttp client and the interface class to
 * ServiceFactory.createService.
 */
package com.valbelio.itvplayer.services.recommendations

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import unnamed.ServiceFactory

/**
 * Builds the [RecommendationsApi] at the configured recommendations base URL.
 */
class RecommendationsApiFactory(
    private val okHttpClient: OkHttpClient,
    private val baseUrl: String,
) {
    /**
     * Each call starts a new Retrofit.Builder. Retrofit throws IllegalArgumentException here if
     * baseUrl cannot be parsed or its path does not end in '/'.
     */
    fun create(): RecommendationsApi = ServiceFactory.createService(
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create()),
        okHttpClient,
        RecommendationsApi::class.java,
    )
}
