package com.valbelio.itvplayer.services.cpt.api

import com.valbelio.itvplayer.services.cpt.payload.EventPayload
import io.reactivex.Completable
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The CPT endpoint: each event payload is posted as JSON to the versioned base URL that
 * [CptApiFactory.createForEndpoint] is given.
 */
interface CptApi {

    @POST(".")
    fun sendEvent(@Body payload: EventPayload): Completable
}
