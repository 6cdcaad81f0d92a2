/*
 * Builds the UserProfileApi client. It takes the user-profile base URL from ApplicationProperties
 * and sets it, with a Gson converter, on the injected Retrofit builder. It then passes the builder
 * and the OkHttp client to ServiceFactory.createService for the UserProfileApi interface.
 */
package com.valbelio.itvplayer.services.profiles.api

import com.valbelio.itvplayer.core.domain.configuration.ApplicationProperties

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

import unnamed.ServiceFactory

class UserProfileApiFactoryImpl(
    private val okHttpClient: OkHttpClient,
    private val applicationProperties: ApplicationProperties,
    private val retrofitBuilder: Retrofit.Builder,
) : UserProfileApiFactory {
    override fun create(): UserProfileApi {
        val userProfileService = applicationProperties.userProfileBaseUrl
        val retrofit = retrofitBuilder
            .baseUrl(userProfileService)
            .addConverterFactory(GsonConverterFactory.create())
        return ServiceFactory.createService(retrofit, okHttpClient, UserProfileApi::class.java)
    }
}
