package com.valbelio.itvplayer.services.playlist

import com.valbelio.itvplayer.services.playlist.result.RawPrsThumbnails

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * Scrubbing thumbnails of one item, relative to the thumbnail base URL.
 */
interface ThumbnailApi {

    @GET("{id}")
    suspend fun getThumbnails(@Path("id") id: String): Response<RawPrsThumbnails>
}
