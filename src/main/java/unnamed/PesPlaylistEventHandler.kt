/*
 * Suspend handler that logs each playlist event and reports ad starts and content-break ends to
 * the tracker, ignoring other events. A skip ad gets only an ad-presented event tagged SKIPAD.
 * Other ad starts, and break ends whose last item isn't main content, send a transition event for
 * that item.
 */
package unnamed

import androidx.media3.exoplayer.ExoPlayer
import com.valbelio.itv.core.player.PlaylistEvent
import com.valbelio.itv.core.player.tracking.player.PesTracker
import com.valbelio.itv.core.player.utils.isMainContent
import com.valbelio.itv.core.player.utils.getPreviousMediaItem
import com.valbelio.itvplayer.core.domain.infrastructure.logging.DebugLog
import com.valbelio.itvplayer.tracking.pes.entities.MediaType

internal class PesPlaylistEventHandler(
    private val player: ExoPlayer,
    private val tracker: PesTracker,
) : suspend (PlaylistEvent) -> Unit {

    override suspend fun invoke(event: PlaylistEvent) {
        DebugLog.d("PesTracker", "PlaylistEvent: $event")
        when (event) {
            is PlaylistEvent.AdStart -> {
                if (event.adItem.isSkipAd) {
                    tracker.pesEventSender.sendAdPresentedEvent(
                        event.adIdx,
                        event.contentBreakIdx,
                        event.adItem.id,
                        MediaType.SKIPAD,
                        tracker.playlistRequest?.playbackRequest?.playableItem?.ccid ?: ""
                    )
                    return
                }
                // The last item comes from tracker state, else from the player's previous item; if
                // both are null the event is dropped.
                val lastMediaItem = tracker.pesState.lastMediaItem ?: player.getPreviousMediaItem() ?: return
                tracker.sendTransitionEvent(player, lastMediaItem)
            }

            is PlaylistEvent.ContentBreakEnd -> {
                val lastMediaItem = tracker.pesState.lastMediaItem ?: player.getPreviousMediaItem() ?: return
                if (lastMediaItem.isMainContent()) {
                    return
                }
                tracker.sendTransitionEvent(player, lastMediaItem)
            }

            else -> Unit
        }
    }
}
