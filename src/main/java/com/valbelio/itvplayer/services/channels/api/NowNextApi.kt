package com.valbelio.itvplayer.services.channels.api

import com.valbelio.itvplayer.services.channels.RawChannelsResponse

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.QueryMap

/**
 * The channels with their now and next slots, relative to the channels base URL.
 */
interface NowNextApi {

    @GET("channels")
    suspend fun channels(@QueryMap queryParams: Map<String, String>): Response<RawChannelsResponse>
}
