/*
 * Contract for checking playback against a break list supplied as a function and reporting through
 * a callback when a break is reached; pause, resume and release control the detection.
 */
package com.valbelio.itvplayer.features.playlistplayer

import com.valbelio.itvplayer.entities.content.ContentBreak

interface MidrollReachedDetector {
  fun startDetecting(
    getBreaks: () -> List<ContentBreak>,
    mainContentDurationInMs: Long,
    callback: Callback
  )

  fun pause()

  fun resume()

  fun release()

  interface Callback {
    /**
     * Called when playback has reached [contentBreak].
     */
    fun onBreakReached(contentBreak: ContentBreak)
  }

  companion object {
    const val POLLING_INTERVAL_IN_MS = 100

    const val SCRUBBING_THRESHOLD = 1000

    // special value for no position
    val NONE = -1L
  }
}
