/*
 * Posts a playlist request payload to the absolute URL given on each call, because @Url replaces
 * the base URL, and sends a token in the "hmac" header. Two calls return RxJava Singles and
 * channelPlaylist suspends. All three wrap the result in Response, so HTTP errors arrive as
 * unsuccessful responses rather than as errors.
 */
package com.valbelio.itvplayer.services.prs

import com.valbelio.itvplayer.services.playlistservice.PlaylistRequestPayload
import com.valbelio.itvplayer.services.prs.result.PlayListResponse

import io.reactivex.Single

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * Posts playlist requests to the playlist URL each item carries, signed with the "hmac" header.
 */
interface PrsApi {

    /**
     * Only the VOD call sends no Accept header; the other two take its value as headerVersion.
     */
    @POST
    fun vodPlaylist(
        @Url playlistUrl: String,
        @Header("hmac") token: String,
        @Body payload: PlaylistRequestPayload
    ): Single<Response<PlayListResponse>>

    @POST
    fun simulcastPlaylist(
        @Url playlistUrl: String,
        @Header("hmac") token: String,
        @Header("Accept") headerVersion: String,
        @Body payload: PlaylistRequestPayload
    ): Single<Response<PlayListResponse>>

    /**
     * Sends the same request as simulcastPlaylist, but as a suspend call.
     */
    @POST
    suspend fun channelPlaylist(
        @Url playlistUrl: String,
        @Header("hmac") token: String,
        @Header("Accept") headerVersion: String,
        @Body payload: PlaylistRequestPayload
    ): Response<PlayListResponse>
}
