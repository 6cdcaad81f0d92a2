/*
 * Takes the last break at or before a position and rejects it if it is watched or a postroll.
 */
package com.valbelio.itvplayer.features.playlistplayer

import com.valbelio.itvplayer.entities.content.ContentBreak
import com.valbelio.itvplayer.entities.content.ContentBreakType

class BreaksFinderImpl : BreaksFinder {

  override fun getUnwatchedMidrollForPosition(
    positionInMs: Long,
    contentBreaks: List<ContentBreak>
  ): ContentBreak? {
    // With breaks at 0, 60000 and 120000 and a position of 90000, this selects 60000; if no break
    // is at or before the position, the result is null.
    val cb = contentBreaks.sortedBy { it.timecode }.lastOrNull { it.timecode <= positionInMs } ?: return null
    return if (cb.type == ContentBreakType.POSTROLL || cb.isWatched) null else cb
  }
}
