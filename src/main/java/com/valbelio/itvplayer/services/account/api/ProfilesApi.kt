/*
 * Declares, as Retrofit suspend calls, the requests that create, read, update, delete and check
 * the PIN of a user's profiles, all under /accounts/{userId}/profiles. No header is fixed in an
 * annotation. Each caller passes Accept, Authorization and, where declared, Content-Type as
 * arguments, and the companion holds constant values for them. Path segments are filled from
 * userId and profileId.
 */
package com.valbelio.itvplayer.services.account.api

import com.valbelio.itvplayer.services.account.serial.requests.ProfileRequest
import com.valbelio.itvplayer.services.account.serial.responses.ProfileResponse
import com.valbelio.itvplayer.services.account.serial.requests.ProfileVerifyPinRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * The profiles API on the account serial types (the same endpoints as the profiles.api one).
 * Calls that return a body type throw HttpException on a non-2xx status. Calls that return
 * Response<Unit> hand the status back instead.
 */
interface ProfilesApi {

    /**
     * Returns the created profile parsed from the body, so a failed create arrives as an exception
     * rather than as a status.
     */
    @POST("/accounts/{userId}/profiles")
    suspend fun addProfileToUser(
        @Header("Accept") acceptHeader: String,
        @Header("Authorization") authorizationHeader: String,
        @Header("Content-Type") contentType: String,
        @Path("userId") userId: String,
        @Body requestBody: ProfileRequest
    ): ProfileResponse

    /**
     * The header order here is Accept, Content-Type, Authorization, unlike the other calls; all
     * three are Strings, so positional arguments swapped by mistake still compile.
     */
    @DELETE("/accounts/{userId}/profiles/{profileId}")
    suspend fun deleteUserProfileById(
        @Header("Accept") acceptHeader: String,
        @Header("Content-Type") contentType: String,
        @Header("Authorization") authorizationHeader: String,
        @Path("userId") userId: String,
        @Path("profileId") profileId: String
    ): Response<Unit>

    @GET("/accounts/{userId}/profiles/{profileId}")
    suspend fun getUserProfileById(
        @Header("Accept") acceptHeader: String,
        @Header("Authorization") authorizationHeader: String,
        @Path("userId") userId: String,
        @Path("profileId") profileId: String
    ): ProfileResponse

    /**
     * Returns all of the user's profiles as a list in one call.
     */
    @GET("/accounts/{userId}/profiles")
    suspend fun getUserProfiles(
        @Header("Accept") acceptHeader: String,
        @Header("Authorization") authorizationHeader: String,
        @Path("userId") userId: String
    ): List<ProfileResponse>

    /**
     * Replaces the whole profile with PUT. The outcome is read from the returned status, since
     * there is no body.
     */
    @PUT("/accounts/{userId}/profiles/{profileId}")
    suspend fun updateUserProfileById(
        @Header("Accept") acceptHeader: String,
        @Header("Authorization") authorizationHeader: String,
        @Header("Content-Type") contentType: String,
        @Path("userId") userId: String,
        @Path("profileId") profileId: String,
        @Body requestBody: ProfileRequest
    ): Response<Unit>

    /**
     * The PIN check's result is carried only by the status code.
     */
    @POST("/accounts/{userId}/profiles/{profileId}/verify")
    suspend fun verifyUserProfilePin(
        @Header("Accept") acceptHeader: String,
        @Header("Authorization") authorizationHeader: String,
        @Path("userId") userId: String,
        @Path("profileId") profileId: String,
        @Body requestBody: ProfileVerifyPinRequest
    ): Response<Unit>

    companion object {
        // Vendor media type naming version 1 of the profile representation, meant for the Accept
        // header.
        const val ACCEPT_HEADER = "application/vnd.account.profile.v1+json"
        // Holds the scheme word alone, with no trailing space or token.
        const val AUTHORISATION_BEARER = "Bearer"
    }
}
