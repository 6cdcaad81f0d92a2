package com.valbelio.itvplayer.services.search

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import unnamed.ServiceFactory

/**
 * Builds the [SearchApi] at the text search URL (which must end in '/'), reading JSON.
 */
class SearchApiFactory(
    private val okHttpClient: OkHttpClient,
    private val baseUrl: String,
) {
    fun create(): SearchApi {
        val builder = Retrofit.Builder().baseUrl(baseUrl).addConverterFactory(GsonConverterFactory.create())
        return ServiceFactory.createService(builder, okHttpClient, SearchApi::class.java)
    }
}
