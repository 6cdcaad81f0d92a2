package unnamed

import com.valbelio.itv.core.player.tracking.player.PlayerCoreEventsTracker
import com.valbelio.itvplayer.core.domain.features.player.PlaylistPlayerRequest

/**
 * Sends a play event when playback starts again and a pause event when it stops.
 */
class PlaybackStateCollector(
    private val tracker: PlayerCoreEventsTracker,
    private val playRequest: PlaylistPlayerRequest,
) : suspend (Boolean) -> Unit {

    override suspend fun invoke(isPlaying: Boolean) {
        if (isPlaying) {
            tracker.sendPlayEvent(playRequest)
        } else {
            tracker.sendPauseEvent(playRequest)
        }
    }
}
