/*
 * Maps short-form response models onto entity classes field by field, with no network access. Clip
 * conversion reuses the next-clip overload for its nested list and adds a parsed timestamp through
 * TimeUtils. Playlist conversion is the only strict one: it requires a playlist, production id,
 * content URI and video duration, throwing ClipPlaylistConverterException naming the first one
 * absent.
 */
package com.valbelio.shortform

import com.valbelio.itvplayer.entities.shortform.Clip
import com.valbelio.itvplayer.entities.shortform.ClipPlaylist
import com.valbelio.itvplayer.entities.shortform.NewsClipTile
import com.valbelio.itvplayer.entities.shortform.NextClip
import com.valbelio.itvplayer.services.playlistservice.extractTimecodeInMs
import com.valbelio.itvplayer.utils.time.TimeUtils
import com.valbelio.shortform.clip.ClipResponse
import com.valbelio.shortform.clip.NewsClipTileResponse
import com.valbelio.shortform.clip.NextClipResponse
import com.valbelio.shortform.playlist.PlaylistResponse

class ShortFormConverterImpl(val timeUtils: TimeUtils) : ShortFormConverter {

  override fun convert(clipResponse: ClipResponse): Clip {
    return with(clipResponse) {
      // A null nextClips list becomes empty, so Clip never receives null there.
      val nextClips = clipResponse.nextClips?.map {
        convert(it)
      } ?: emptyList()
      // dateTime is passed both raw and, as the last argument, run through convertIso8601.
      Clip(
        clipCCId,
        title,
        dateTime,
        description,
        image,
        playlistLink,
        nextClipCCId,
        nextClips,
        timeUtils.convertIso8601(clipResponse.dateTime)
      )
    }
  }

  override fun convert(response: PlaylistResponse): ClipPlaylist {
    with(response.playlist) {
      this ?: throw ClipPlaylistConverterException("No playlist found in response")

      productionId ?: throw ClipPlaylistConverterException("No clip CCId found in response")
      mainContentUri ?: throw ClipPlaylistConverterException("No content uri found in response")

      // A missing video and a video with no duration both give the same message.
      val durationString =
        this.video?.duration ?: throw ClipPlaylistConverterException("No video found in response")

      val duration = extractTimecodeInMs(durationString)
      return ClipPlaylist(mainContentUri, duration, productionId)
    }
  }

  override fun convert(nextClipResponse: NextClipResponse): NextClip = with(nextClipResponse) {
    NextClip(clipCCId, title, dateTime, description, image)
  }

  override fun convert(nextClipTileResponse: NewsClipTileResponse): NewsClipTile =
    with(nextClipTileResponse) {
      NewsClipTile(
        clipCCId,
        title,
        dateTimeString,
        description,
        imageUrl
      )
    }

  class ClipPlaylistConverterException(message: String) : Throwable(message)
}
