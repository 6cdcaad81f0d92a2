/*
 * Retrofit calls that read and set the user's onboarding-seen flag at one path. The companion
 * supplies their Accept media type and the bearer scheme word.
 */
package com.valbelio.itvplayer.services.profiles.api

import com.valbelio.itvplayer.services.profiles.serial.ProfileOnboardingResponse
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PUT
import retrofit2.http.Path

interface ProfilesOnboardingApi {

    /**
     * Returns whether the user has already seen the profile onboarding.
     */
    @GET("/users/{userId}/profile/kids-onboarding")
    suspend fun getUserHasSeenProfileOnboarding(
        @Header("Accept") acceptHeader: String,
        @Header("Authorization") authorizationHeader: String,
        @Path("userId") userId: String
    ): ProfileOnboardingResponse

    /**
     * Marks the profile onboarding as seen by the user.
     */
    @PUT("/users/{userId}/profile/kids-onboarding")
    suspend fun updateUserHasSeenProfileOnboarding(
        @Header("Accept") acceptHeader: String,
        @Header("Authorization") authorizationHeader: String,
        @Path("userId") userId: String
    )

    companion object {
        // This differs from the Accept type in ProfilesApi, so calls here must use this
        // companion's constant, not the one in ProfilesApi.
        const val ACCEPT_HEADER = "application/vnd.user.profile.progressive.v1+json"
        // Same scheme word as in ProfilesApi, with no token appended.
        const val AUTHORISATION_BEARER = "Bearer"
    }
}
