/*
 * Reports viewing progress for the main content. It computes the percentage watched and maps it to
 * a milestone. It sends user journey events only when that milestone differs from the last one
 * stored on the tracker, then stores the new one.
 */
package unnamed

import androidx.media3.exoplayer.ExoPlayer
import com.valbelio.itv.core.player.tracking.player.PlayerCoreEventsTracker
import com.valbelio.itv.core.player.utils.isAdPlaying
import com.valbelio.itvplayer.core.domain.features.player.PlaylistPlayerRequest
import com.valbelio.itvplayer.core.domain.features.playlistplayer.events.VideoMilestone
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.VideoUserJourneyEvent
import com.valbelio.itvplayer.core.domain.utils.getMilestone

/**
 * Send a milestone event
 * If it is 90%, also sends a complete event.
 */
suspend fun ExoPlayer.reportMilestone(
    playerCoreEventsTracker: PlayerCoreEventsTracker,
    playbackRequest: PlaylistPlayerRequest,
) {
    // While an ad is playing, nothing is computed or sent.
    if (!this.isAdPlaying()) {
        val position = playerCoreEventsTracker.positionCalculator.calculatePosition(this)

        val duration = playbackRequest.playlist.mainContentDurationInMs
        // For example, a position of 45000 ms in 60000 ms gives 75. toInt truncates, so 89.9
        // becomes 89.
        val percentageWatched = ((position.toDouble() / duration) * 100).toInt()
        val milestone = getMilestone(percentageWatched)
        // Comparing with the stored milestone stops repeated calls within the same milestone from
        // sending duplicate events.
        if (milestone != playerCoreEventsTracker.videoMilestone) {
            // Trailers get no milestone event, but the complete event below is still sent for
            // them.
            if (!playbackRequest.playbackRequest.playableItem.isTrailer()) {
                playerCoreEventsTracker.userJourneyTracker.sendUserJourneyEvent(
                    VideoUserJourneyEvent.VideoMilestoneJourneyEvent(
                        contentInfo = playbackRequest.playbackRequest.contentInfo,
                        playableItem = playbackRequest.playbackRequest.playableItem,
                        durationInMs = duration,
                        positionInMs = position,
                        milestone = milestone,
                    ),
                )
            }

            // Reaching the 90 milestone counts as completion, so a complete event follows the
            // milestone event.
            if (milestone == VideoMilestone.MILESTONE_90) {
                playerCoreEventsTracker.userJourneyTracker.sendUserJourneyEvent(
                    VideoUserJourneyEvent.VideoCompleteJourneyEvent(
                        contentInfo = playbackRequest.playbackRequest.contentInfo,
                        playableItem = playbackRequest.playbackRequest.playableItem,
                        durationInMs = duration,
                        positionInMs = position,
                        milestone = milestone,
                    ),
                )
            }
            // Stored after sending, so later calls that map to this milestone send nothing.
            playerCoreEventsTracker.videoMilestone = milestone
        }
    }
}
