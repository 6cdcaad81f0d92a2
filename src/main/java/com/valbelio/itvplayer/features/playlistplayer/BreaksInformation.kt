package com.valbelio.itvplayer.features.playlistplayer

import com.valbelio.itvplayer.entities.content.ContentBreak

/**
 * Information on the content breaks and what is currently playing.
 *
 * @param breaks the content breaks of the playlist
 * @param content has one of three states: AD_BREAK, MAIN and NONE which indicates
 *  what kind of content is playing.
 * @param currentContentBreak indicates which break is playing or null if no break playing
 * @param currentAd the currently playing ad, null if not playing ad
 */
data class BreaksInformation(
  val breaks: List<ContentBreak>,
  val content: Content,
  val currentContentBreak: ContentBreak?,
  val currentAd: CurrentAd?
) {
  /**
   * Content is set independently of currentContentBreak; isInBreak reads only the latter, fixed
   * per instance and recomputed when copy() builds one.
   */
  enum class Content { AD_BREAK, MAIN, NONE }

  // true while a content break is playing
  val isInBreak: Boolean = currentContentBreak != null
}
