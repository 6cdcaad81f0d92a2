/*
 * Retrofit calls that post a playlist request to a full URL supplied on each call, because @Url
 * replaces the base URL.
 */
package com.valbelio.itvplayer.services.playlist

import com.valbelio.itvplayer.services.playlist.result.PlaylistResponse
import com.valbelio.itvplayer.core.domain.services.playlistservice.PlaylistRequestPayload

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * Posts playlist requests to the playlist URL each item carries.
 */
interface PlaylistApi {

    @POST
    suspend fun magniPlaylist(
        @Url playlistUrl: String,
        @Header("Authorization") authorization: String,
        @Body playlistRequestPayload: PlaylistRequestPayload
    ): Response<PlaylistResponse>

    /**
     * Same as magniPlaylist, but the caller also sets the Accept header, which selects the
     * response content type the server is asked for.
     */
    @POST
    suspend fun channelPlaylist(
        @Url playlistUrl: String,
        @Header("Authorization") authorization: String,
        @Header("Accept") accept: String,
        @Body playlistRequestPayload: PlaylistRequestPayload
    ): Response<PlaylistResponse>
}
