/*
 * Reports a playback position to the tracker's analytics wrapper, with a duration of 0 when there
 * is no play request or playlist.
 */
package unnamed

import com.valbelio.itv.core.player.tracking.player.ConvivaTracker

class ConvivaPositionReporter(
    private val tracker: ConvivaTracker
) {

    suspend operator fun invoke(positionMs: Long) {
        tracker.analyticsWrapper.reportPosition(
            positionMs,
            tracker.playRequest?.playlist?.mainContentDurationInMs ?: 0L
        )
    }
}
