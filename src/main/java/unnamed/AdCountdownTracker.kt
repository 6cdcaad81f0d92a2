/*
 * Turns a playlist ad-start event into one user-journey analytics event that describes the ad
 * break about to count down. The player's media items are narrowed to those with an ad tag in the
 * same content break as the event. That group supplies the break type, total length and ad count.
 * The remaining fields come from the started ad and the playback request. Every other event
 * produces nothing.
 */
package unnamed

import androidx.media3.exoplayer.ExoPlayer
import com.valbelio.itv.core.player.PlaylistEvent
import com.valbelio.itv.core.player.tracking.player.PlayerCoreEventsTracker
import com.valbelio.itv.core.player.utils.mediaItems
import com.valbelio.itv.core.player.utils.tagAsAd
import com.valbelio.itvplayer.core.domain.features.player.PlaylistPlayerRequest
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.PlayerUserJourneyEvent
import com.valbelio.itvplayer.core.model.feed.Production

fun AdCountdownTracker(
    event: PlaylistEvent,
    player: ExoPlayer,
    playerCoreEventsTracker: PlayerCoreEventsTracker,
    playlistRequest: PlaylistPlayerRequest,
) {
    when (event) {
        is PlaylistEvent.AdStart -> {
            // mapNotNull drops items with no ad tag. An empty result makes the break length and ad
            // quantity null rather than zero.
            val relatedFreeWheelAds =
                player.mediaItems
                    .mapNotNull {
                        it.tagAsAd
                    }.filter {
                        it.contentBreakIdx == event.contentBreakIdx
                    }

            playerCoreEventsTracker.userJourneyTracker.sendUserJourneyEvent(
                PlayerUserJourneyEvent.AdCountdownLoaded(
                    adId = event.adItem.fcid,
                    adBreakType = relatedFreeWheelAds.firstOrNull()
                        ?.contentBreak
                        ?.type
                        ?.let {
                            // The break type is read from the first matching ad only, and is null
                            // when no ad matches or that ad has no break type.
                            playerCoreEventsTracker.toAnalyticsValue(
                                it,
                            )
                        },
                    adType = playerCoreEventsTracker.toAnalyticsValue(event.adItem),
                    adBreakLengthSeconds = if (relatedFreeWheelAds.isNotEmpty()) {
                        // Each ad's duration is divided by 1000 and truncated to Int before
                        // summing, so 15500 and 29900 give 15 + 29 = 44.
                        relatedFreeWheelAds.fold(0) { acc, ad ->
                            acc + (ad.adItem.duration / 1000).toInt()
                        }
                    } else {
                        null
                    },
                    adQuantity = if (relatedFreeWheelAds.isNotEmpty()) {
                        relatedFreeWheelAds.size
                    } else {
                        null
                    },
                    skipAvailable = event.adItem.skipOffset?.let {
                        // A null skip offset counts as not skippable, and any offset of zero or
                        // more counts as skippable.
                        it >= 0
                    } ?: false,
                    contentId =
                        playlistRequest.playbackRequest.playableItem.ccid
                            ?: playlistRequest.playbackRequest.contentInfo.productionId
                            ?: playlistRequest.playbackRequest.playableItem.contentId,
                    contentTypeItv = playlistRequest.playbackRequest.playableItem.let { playableItem ->
                        (playableItem as? Production)?.tier?.let {
                            // Only a Production playable item has a tier to report; any other item
                            // type gives null.
                            playerCoreEventsTracker.toAnalyticsValue(
                                it,
                            )
                        }
                    },
                    programme = playlistRequest.playbackRequest.contentInfo.programmeTitle,
                    series = playlistRequest.playbackRequest.playableItem.series,
                    episode = playlistRequest.playbackRequest.playableItem.episode,
                    genre =
                        playlistRequest.playbackRequest.contentInfo.categories
                            ?.firstOrNull(),
                ),
            )
        }
        else -> {}
    }
}
