/*
 * Declares the Retrofit HTTP endpoints of the short-form news service: one clip by ccid, that
 * clip's playlist, and the homepage tiles, each delivered as an RxJava Single.
 */
package com.valbelio.shortform

import com.valbelio.shortform.clip.ClipResponse
import com.valbelio.shortform.clip.NewsClipTileResponse
import com.valbelio.shortform.playlist.PlaylistResponse
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path

interface ShortFormApi {

  companion object {
    const val GET_NEWS_CLIP_BY_ID = "news/clips/{ccid}"
    const val GET_NEWS_CLIP_PLAYLIST_BY_ID = "news/playlist/{ccid}"
    const val NEWS_HOMEPAGE = "news/homepage"

    /**
     * Name of the path placeholder; each {ccid} in the paths above is replaced by the URL-encoded
     * argument.
     */
    const val CCID = "ccid"
    const val ACCEPT = "Accept: application/json"
  }

  @GET(GET_NEWS_CLIP_BY_ID)
  fun getNewsClip(
    @Path(CCID) clipCCId: String
  ): Single<ClipResponse>

  @Headers(ACCEPT)
  @GET(GET_NEWS_CLIP_PLAYLIST_BY_ID)
  fun getNewsClipPlaylist(
    @Path(CCID) clipCCId: String
  ): Single<Response<PlaylistResponse>>

  @Headers(ACCEPT)
  @GET(NEWS_HOMEPAGE)
  fun getNewsClipTiles(): Single<List<NewsClipTileResponse>>
}
