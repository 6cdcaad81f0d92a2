/*
 * Fetches one VAST document from a url given per call, parsed as a RawVast.
 */
package com.valbelio.itvplayer.vast.raw.service

import com.valbelio.itvplayer.vast.raw.model.RawVast
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Url

interface RawVastAPI {
    @GET
    fun getVast(@Url url: String): Single<RawVast>
}
