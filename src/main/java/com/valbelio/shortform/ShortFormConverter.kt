/*
 * Turns parsed short-form service responses into app entities, with one convert overload per
 * response type, so the compile-time type of the argument picks the conversion.
 */
package com.valbelio.shortform

import com.valbelio.itvplayer.entities.shortform.Clip
import com.valbelio.itvplayer.entities.shortform.ClipPlaylist
import com.valbelio.itvplayer.entities.shortform.NewsClipTile
import com.valbelio.itvplayer.entities.shortform.NextClip
import com.valbelio.shortform.clip.ClipResponse
import com.valbelio.shortform.clip.NewsClipTileResponse
import com.valbelio.shortform.clip.NextClipResponse
import com.valbelio.shortform.playlist.PlaylistResponse

interface ShortFormConverter {

  fun convert(clipResponse: ClipResponse): Clip

  /**
   * Unlike the other overloads, implementations may throw when the playlist lacks required fields.
   */
  fun convert(response: PlaylistResponse): ClipPlaylist

  fun convert(nextClipTileResponse: NewsClipTileResponse): NewsClipTile

  fun convert(nextClipResponse: NextClipResponse): NextClip
}
