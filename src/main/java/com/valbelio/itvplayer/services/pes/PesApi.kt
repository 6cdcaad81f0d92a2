/*
 * Retrofit calls for PES. Both single-event overloads post to "event" and return a Call that the
 * caller enqueues, while a batch posts to "batch" as a suspend call returning the raw Response.
 */
package com.valbelio.itvplayer.services.pes

import com.valbelio.itvplayer.services.pes.payloads.BatchPayload
import com.valbelio.itvplayer.services.pes.payloads.DefaultPayload
import com.valbelio.itvplayer.services.pes.payloads.ExtendedPayload
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The playback event service's endpoints.
 */
interface PesApi {
    @POST("event")
    fun post(@Body payload: DefaultPayload): Call<Unit>

    @POST("event")
    fun post(@Body payload: ExtendedPayload): Call<Unit>

    @POST("batch")
    suspend fun post(@Body payload: BatchPayload): Response<Unit>
}
