/*
 * Implements ShortFormApiService by calling ShortFormApi and passing each parsed body through
 * ShortFormConverter to get app entities. Clips and homepage tiles are mapped straight from the
 * body, while playlists go through mapPlaylistToClipPlaylist, which checks the HTTP status first.
 * Anything thrown inside map reaches subscribers as the Single's error.
 */
package com.valbelio.shortform

import com.valbelio.itvplayer.entities.shortform.Clip
import com.valbelio.itvplayer.entities.shortform.ClipPlaylist
import com.valbelio.itvplayer.entities.shortform.NewsClipTile
import com.valbelio.itvplayer.services.ShortFormApiService
import com.valbelio.shortform.playlist.PlaylistServiceException
import io.reactivex.Single
import javax.inject.Inject
import retrofit2.Response
import com.valbelio.shortform.playlist.PlaylistResponse

class ShortFormApiServiceImpl @Inject constructor(
  private val shortFormApi: ShortFormApi,
  private val shortFormConverter: ShortFormConverter
) : ShortFormApiService {

  override fun fetchNewsClip(clipCCId: String): Single<Clip> {
    return shortFormApi.getNewsClip(clipCCId).map { shortFormConverter.convert(it) }
  }

  override fun fetchNewsClipPlaylist(clipCCId: String): Single<ClipPlaylist> {
    return shortFormApi.getNewsClipPlaylist(clipCCId)
      .map { mapPlaylistToClipPlaylist(it) }
  }

  override fun fetchNewsClipTiles(): Single<List<NewsClipTile>> {
    return shortFormApi.getNewsClipTiles()
      .map { newsClipTilesResponse ->
        newsClipTilesResponse.map { thisClipTileResponse ->
          shortFormConverter.convert(thisClipTileResponse)
        }
      }
  }

  fun mapPlaylistToClipPlaylist(response: Response<PlaylistResponse>): ClipPlaylist {
    val responseBody = response.body()
    // Only status 200 with a body passes; a 204, a 404 or an empty 200 all throw
    // PlaylistServiceException carrying that code.
    return if (response.raw().code != 200 || responseBody == null) {
      throw PlaylistServiceException(response.raw().code)
    } else {
      // Any Exception from conversion is rethrown as PlaylistServiceException with the status code
      // and the original as cause.
      try {
        shortFormConverter.convert(responseBody)
      } catch (ex: Exception) {
        throw PlaylistServiceException(response.raw().code, ex)
      }
    }
  }
}
