/*
 * Retrofit endpoint that activates one account profile by posting a PIN body, with every header
 * value passed in by the caller.
 */
package com.valbelio.itvplayer.services.profiles.api

import com.valbelio.itvplayer.services.profiles.serial.ActivateProfileResponse
import com.valbelio.itvplayer.services.profiles.serial.PinRequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface ProfileAuthenticationServiceApi {

    /**
     * Returning Response hands a non-2xx status back for the caller to check instead of throwing.
     */
    @POST("/accounts/{userId}/profiles/{profileId}/activate")
    suspend fun activateProfile(
        @Header("Accept") acceptHeader: String,
        @Header("Content-Type") contentType: String,
        @Header("Authorization") authorizationHeader: String,
        @Path("userId") userId: String,
        @Path("profileId") profileId: String,
        @Body requestBody: PinRequestBody
    ): Response<ActivateProfileResponse>
}
