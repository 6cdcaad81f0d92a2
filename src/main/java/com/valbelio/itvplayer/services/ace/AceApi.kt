package com.valbelio.itvplayer.services.ace

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Posts events to the ACE API.
 */
interface AceApi {

    @POST("events")
    suspend fun sendEvent(@Body event: AceEvent): Response<Unit>
}
