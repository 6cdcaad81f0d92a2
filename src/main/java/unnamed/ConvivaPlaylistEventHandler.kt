/*
 * Translates playlist events into Conviva ad calls, using the tracker's sessionStarting flag so
 * each ad start is paired with one break end; dynamic-ad updates bypass the flag.
 */
package unnamed

import com.valbelio.itv.core.player.PlaylistEvent
import com.valbelio.itv.core.player.tracking.player.ConvivaTracker

/**
 * Forwards ad-related playlist events to the Conviva tracker.
 */
class ConvivaPlaylistEventHandler(private val tracker: ConvivaTracker) {
    fun onEvent(playlistEvent: PlaylistEvent) {
        when (playlistEvent) {
            // Skipped ads are not reported as started
            is PlaylistEvent.AdStart -> if (!playlistEvent.adItem.isSkipAd && !tracker.sessionStarting) {
                // Set before reporting so later AdStart events in the same break are ignored until
                // ContentBreakEnd clears it.
                tracker.sessionStarting = true
                tracker.analyticsWrapper.reportAdStarted()
            }
            is PlaylistEvent.ContentBreakEnd -> if (tracker.sessionStarting) {
                // Break ends without a reported start are ignored.
                tracker.sessionStarting = false
                tracker.analyticsWrapper.reportAdEnded()
            }

            is PlaylistEvent.DynamicAdStart -> tracker.analyticsWrapper.updateIsDynamicAd(true)
            is PlaylistEvent.DynamicContentBreakEnd -> tracker.analyticsWrapper.updateIsDynamicAd(false)
            else -> {
                /* pass */
            }
        }
    }
}
