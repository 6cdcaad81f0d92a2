/*
 * Retrofit API for the channels endpoint, taking its query parameters as a string map.
 */
package com.valbelio.itvplayer.services.channels.api

import com.valbelio.itvplayer.services.channels.RawPlatformTagsResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.QueryMap

interface ChannelsServiceApi {

    /**
     * Returns the raw Response, so non-success statuses reach the caller instead of throwing.
     */
    @GET("channels")
    suspend fun platformTags(@QueryMap queryParams: Map<String, String>): Response<RawPlatformTagsResponse>

    companion object {
        const val PLATFORM_MOBILE = "mobile"
        const val PLATFORM = "platformTag"
        const val FEATURES = "featureSet"
    }
}
