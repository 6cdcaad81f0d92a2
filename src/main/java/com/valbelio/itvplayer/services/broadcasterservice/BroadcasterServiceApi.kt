package com.valbelio.itvplayer.services.broadcasterservice

import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * The broadcaster service: which regional broadcaster serves a postcode.
 */
interface BroadcasterServiceApi {
    @GET("{postcode}")
    fun getBroadcaster(@Path("postcode") postcode: String): Single<RawBroadcasterResponse>
}

/** The service's answer: the broadcaster's name, absent when it knows none for the postcode. */
data class RawBroadcasterResponse(val broadcaster: String?)
