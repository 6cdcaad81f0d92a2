/*
 * Declares Retrofit suspend calls for one user's profile: reading and marking the kids profile
 * onboarding, reading and setting the postcode, and updating the whole profile. Each call takes
 * its Accept and Authorization header values from the caller and puts the user id into the path.
 * Every path starts with '/', so Retrofit resolves it from the host root and drops any path
 * segments in the base URL.
 */
package com.valbelio.itvplayer.services.profiles.api

import com.valbelio.itvplayer.services.profiles.serial.ProfileOnboardingResponse
import com.valbelio.itvplayer.services.profiles.serial.ProfilePostcodeRequest
import com.valbelio.itvplayer.services.profiles.serial.ProfilePostcodeResponse
import com.valbelio.itvplayer.services.profiles.serial.ProfileUpdateRequest

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * The user profile service, relative to the user profile base URL.
 */
interface UserProfileApi {

    /**
     * This call returns the parsed body directly, so a non-2xx status throws HttpException instead
     * of returning a value.
     */
    @GET("/users/{userId}/profile/kids-onboarding")
    suspend fun getUserHasSeenProfileOnboarding(
        @Header("Accept") acceptHeader: String,
        @Header("Authorization") authorisation: String,
        @Path("userId") userId: String
    ): ProfileOnboardingResponse

    /**
     * There is no body and no declared return type, so the call only succeeds or throws; a non-2xx
     * status throws HttpException.
     */
    @PUT("/users/{userId}/profile/kids-onboarding")
    suspend fun updateUserHasSeenProfileOnboarding(
        @Header("Accept") acceptHeader: String,
        @Header("Authorization") authorisation: String,
        @Path("userId") userId: String
    )

    @GET("/users/{userId}/profile/postcode")
    suspend fun getUserPostcode(
        @Header("Accept") acceptHeader: String,
        @Header("Authorization") authorisation: String,
        @Path("userId") userId: String
    ): ProfilePostcodeResponse

    /**
     * Returning Response<Unit> means a non-2xx status does not throw, so the caller must check
     * isSuccessful.
     */
    @PUT("/users/{userId}/profile/postcode")
    suspend fun updateUserPostcode(
        @Header("Accept") acceptHeader: String,
        @Header("Authorization") authorisation: String,
        @Path("userId") userId: String,
        @Body profilePostcodeRequest: ProfilePostcodeRequest
    ): Response<Unit>

    /**
     * Same contract as updateUserPostcode: the caller checks the status, and the response body is
     * discarded.
     */
    @PUT("/users/{userId}/profile")
    suspend fun updateUserProfile(
        @Header("Accept") acceptHeader: String,
        @Header("Authorization") authorisation: String,
        @Path("userId") userId: String,
        @Body profileUpdateRequest: ProfileUpdateRequest
    ): Response<Unit>
}
