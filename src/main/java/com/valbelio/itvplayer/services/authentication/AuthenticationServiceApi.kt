package com.valbelio.itvplayer.services.authentication

import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

const val acceptHeader = "Accept: application/vnd.user.auth.v2+json"

/**
 * The authentication endpoints, relative to the authentication base URL (the paths of the
 * account authentication API where both have the call). Error statuses come back in the
 * [Response] for the service and its parser to read.
 */
interface AuthenticationServiceApi {

    @POST("auth/refresh")
    @Headers(acceptHeader)
    suspend fun authenticate(
        @Header("Authorization") refreshToken: String
    ): Response<RawAuthenticationSuccessResponse>

    @POST("auth/refresh")
    @Headers(acceptHeader)
    fun authenticateRx(
        @Header("Authorization") refreshToken: String
    ): Single<Response<RawAuthenticationSuccessResponse>>

    @POST("auth")
    @Headers(acceptHeader)
    suspend fun login(
        @Header(SENSOR_DATA_HEADER) sensorData: String,
        @Body bodyContent: RawLoginRequestBody
    ): Response<RawAuthenticationSuccessResponse>

    @POST("auth")
    @Headers(acceptHeader)
    suspend fun authenticateWithId(
        @Body bodyContent: RawLoginWithIdRequestBody
    ): Response<RawAuthenticationSuccessResponse>

    @POST("auth/passwordless")
    suspend fun passwordlessLogin(
        @Body body: RawPasswordlessLoginRequestBody
    ): Response<RawPasswordlessLoginSuccessResponse>

    @POST("auth/passwordless/validate")
    suspend fun validateCode(
        @Body body: RawValidateCodeRequestBody
    ): Response<Unit>

    @GET("auth/pairing/{code}")
    suspend fun verifyCode(
        @Path("code") code: String
    ): Response<RawVerifyCodeResponse>

    companion object {
        const val SENSOR_DATA_HEADER = "X-Sensor-Data"
    }
}
