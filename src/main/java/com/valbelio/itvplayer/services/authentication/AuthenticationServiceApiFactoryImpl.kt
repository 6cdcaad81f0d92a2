/*
 * Builds a Retrofit client for the authentication API against any given base URL, decoding JSON
 * with Gson and returning RxJava2 types, and hands it with the injected OkHttpClient to
 * createService.
 */
package com.valbelio.itvplayer.services.authentication

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

import unnamed.createService

/**
 * Implementation of [AuthenticationServiceApiFactory] that create a [AuthenticationServiceApi]
 * provided a http client.
 */
class AuthenticationServiceApiFactoryImpl(
    private val httpClient: OkHttpClient
) : AuthenticationServiceApiFactory {
    /**
     * Every call builds a fresh Retrofit instance, so nothing is cached between endpoints.
     */
    override fun createForEndpoint(endpoint: String): AuthenticationServiceApi {
        // Retrofit's baseUrl throws if the endpoint is malformed or has a path without a trailing
        // slash.
        return Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(
                RxJava2CallAdapterFactory.create()
            )
            .baseUrl(endpoint)
            .createService(httpClient, AuthenticationServiceApi::class.java)
    }
}
