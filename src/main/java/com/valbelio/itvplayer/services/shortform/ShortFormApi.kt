/*
 * A single suspend POST that sends a clip's playlist payload as the JSON body to a URL the caller
 * supplies.
 */
package com.valbelio.itvplayer.services.shortform

import com.valbelio.itvplayer.core.domain.services.playlistservice.PlaylistRequestPayload
import com.valbelio.itvplayer.services.shortform.playlist.PlaylistResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * Posts a clip's playlist request to the playlist URL the clip carries.
 */
interface ShortFormApi {

    @Headers("Accept: application/json")
    @POST
    suspend fun getPlaylist(
        @Url playlistUrl: String,
        @Body playlistRequestPayload: PlaylistRequestPayload,
    ): Response<PlaylistResponse>
}
