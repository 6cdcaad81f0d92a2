/*
 * Builds the Retrofit proxy for ProfilesOnboardingApi from the injected builder, with the
 * onboarding base URL, a Moshi converter and the shared OkHttp client.
 */
package com.valbelio.itvplayer.services.profiles.api

import com.valbelio.itvplayer.configuration.ApplicationProperties
import javax.inject.Inject
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

class ProfilesOnboardingApiFactoryImpl @Inject constructor(
    private val okHttpClient: OkHttpClient,
    private val applicationProperties: ApplicationProperties,
    private val retrofitBuilder: Retrofit.Builder
) : ProfilesOnboardingApiFactory {

    /**
     * Because the paths start with a slash, only the host of profilesOnboardingBaseUrl matters;
     * any path it carries is dropped.
     */
    override fun create(): ProfilesOnboardingApi =
        retrofitBuilder
            .baseUrl(applicationProperties.profilesOnboardingBaseUrl)
            .addConverterFactory(MoshiConverterFactory.create())
            .client(okHttpClient)
            .build()
            .create(ProfilesOnboardingApi::class.java)
}
