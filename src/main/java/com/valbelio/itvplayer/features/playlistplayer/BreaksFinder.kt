/*
 * Contract for picking the unwatched midroll break that applies at a playback position.
 */
package com.valbelio.itvplayer.features.playlistplayer

import com.valbelio.itvplayer.entities.content.ContentBreak

interface BreaksFinder {

  fun getUnwatchedMidrollForPosition(
    positionInMs: Long,
    contentBreaks: List<ContentBreak>
  ): ContentBreak?
}
