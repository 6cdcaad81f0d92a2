/*
 * Retrofit suspend calls for the Kratos native-app login: createLogin opens a flow, and
 * updateLogin must then pass that flow's id as the flow query parameter.
 */
package com.valbelio.itvplayer.services.authentication.oauth

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The native-app login and logout flows of the Kratos server.
 */
interface KratosServiceApi {

    @GET("self-service/login/api")
    suspend fun createLogin(): Response<RawKratosCreateLoginResponse>

    @POST("self-service/login")
    suspend fun updateLogin(
        @Query("flow") loginFlowId: String,
        @Body updateLogin: RawKratosUpdateLoginBody
    ): Response<RawKratosUpdateLoginResponse>

    @HTTP(method = "DELETE", path = "self-service/logout/api", hasBody = true)
    suspend fun logout(@Body logoutRequest: RawKratosLogoutRequest): Response<Unit>
}
