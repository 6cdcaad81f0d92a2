/*
 * Stores the given trailer position as the tracker's playback position.
 */
package unnamed

import com.valbelio.itv.core.player.tracking.player.BarbTracker

suspend fun updateTrackerTimestamp(
    barbTracker: BarbTracker,
    trailerPosition: Long,
) {
    barbTracker.playbackPosition = trailerPosition
}
