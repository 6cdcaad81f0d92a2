package com.valbelio.itvplayer.services.amplitude

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Amplitude's HTTP API, relative to the Amplitude API URL.
 */
interface AmplitudeApi {

    @POST("2/httpapi")
    suspend fun sendExposureEvent(@Body body: EventRequestBody): Response<Unit>
}
