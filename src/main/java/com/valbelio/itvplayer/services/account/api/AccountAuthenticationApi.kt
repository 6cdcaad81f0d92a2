/*
 * Retrofit declarations of five POST calls to the authentication service. Each returns a Response
 * wrapper, so a non-2xx status does not throw, and callers must read the status and the error body
 * themselves. Credentials travel in headers: Authorization for token values, and the sensor data
 * header for the two credential calls.
 */
package com.valbelio.itvplayer.services.account.api

import com.valbelio.itvplayer.services.account.serial.requests.LoginRequestBody
import com.valbelio.itvplayer.services.account.serial.requests.PinRequestBody
import com.valbelio.itvplayer.services.account.serial.responses.AccountAuthenticationResponse
import com.valbelio.itvplayer.services.account.serial.responses.ActivateProfileResponse
import com.valbelio.itvplayer.services.account.serial.responses.DeletionTokenResponse
import com.valbelio.itvplayer.services.authentication.oauth.HydraConsentAcceptRequest
import com.valbelio.itvplayer.services.authentication.oauth.HydraConsentAcceptResponse

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Account authentication endpoints, relative to the authentication base URL. Error statuses come
 * back in the [Response] for the parsers to read.
 */
interface AccountAuthenticationApi {

    /**
     * Consent acceptance sends both an Authorization value and a raw Cookie header carrying the
     * CSRF cookie; the caller builds both strings whole.
     */
    @POST("accept/consent")
    suspend fun consentAccept(
        @Body request: HydraConsentAcceptRequest,
        @Header("Authorization") authorization: String,
        @Header("Cookie") csrfCookie: String
    ): Response<HydraConsentAcceptResponse>

    /**
     * The refresh token goes in the Authorization header as given; nothing here adds a scheme
     * prefix, so the caller supplies the full value.
     */
    @POST("auth/refresh")
    suspend fun authenticate(
        @Header("Authorization") refreshToken: String
    ): Response<AccountAuthenticationResponse>

    /**
     * Login and deletion-token send the same body and sensor header; they differ only in path and
     * response type.
     */
    @POST("auth")
    suspend fun login(
        @Header(SENSOR_DATA_HEADER) sensorData: String,
        @Body body: LoginRequestBody
    ): Response<AccountAuthenticationResponse>

    @POST("auth/deletion-token")
    suspend fun deletionToken(
        @Header(SENSOR_DATA_HEADER) sensorData: String,
        @Body body: LoginRequestBody
    ): Response<DeletionTokenResponse>

    /**
     * A null two-factor value leaves that header out of the request, since Retrofit skips null
     * header parameters.
     */
    @POST("accounts/{itvId}/profiles/{profileId}/activate")
    suspend fun activateProfile(
        @Header("Authorization") authorization: String,
        @Header("X-Two-Factor-Authentication") twoFactorAuthentication: String?,
        @Path("itvId") itvId: String,
        @Path("profileId") profileId: String,
        @Body body: PinRequestBody
    ): Response<ActivateProfileResponse>

    companion object {
        // Used inside annotations, so it must stay a compile-time constant.
        const val SENSOR_DATA_HEADER = "X-Sensor-Data"
    }
}
