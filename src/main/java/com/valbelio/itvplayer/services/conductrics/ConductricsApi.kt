/*
 * Retrofit interface for the one agent-API POST to the base URL itself. The commands travel in the
 * body, and the session id and API key are sent as query parameters.
 */
package com.valbelio.itvplayer.services.conductrics

import com.valbelio.itvplayer.services.conductrics.model.ConductricsRequestData
import com.valbelio.itvplayer.services.conductrics.model.ConductricsResponse
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

interface ConductricsApi {

    @POST("./")
    fun sendRequest(
        @Body request: ConductricsRequestData,
        @Query("session") sessionId: String,
        @Query("apikey") apiKey: String
    ): Single<ConductricsResponse>
}
