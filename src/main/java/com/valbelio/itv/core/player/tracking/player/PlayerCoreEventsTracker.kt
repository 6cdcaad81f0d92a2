/*
 * Sends analytics events for one playback at a time to the user journey tracker. start stores the
 * request and player and sends the screen-opened event at most once per instance. For on-demand
 * content with a known duration, it launches a milestone timer and a play/pause collector;
 * otherwise it sends one play event at once. Collectors run in a main-dispatcher scope and receive
 * this tracker. stop sends a stop event for live channels, cancels the collectors and clears
 * player and request, so skip, zoom and play/pause send nothing until start runs again.
 */
package com.valbelio.itv.core.player.tracking.player

import androidx.media3.exoplayer.ExoPlayer
import com.valbelio.itv.core.player.MainContentPositionCalculator
import com.valbelio.itv.core.player.PlaylistEvent
import com.valbelio.itv.core.player.ZoomDirection
import com.valbelio.itv.core.player.utils.tagAsAd
import com.valbelio.itvplayer.common.coroutines.cancelChildren
import com.valbelio.itvplayer.common.flow.timerInterval
import com.valbelio.itvplayer.core.domain.features.player.PlaylistPlayerRequest
import com.valbelio.itvplayer.core.domain.features.playlistplayer.events.VideoMilestone
import com.valbelio.itvplayer.core.domain.features.tracking.UserJourneyTracker
import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.PlayerScreenOpenedEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.PlayerUserJourneyEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.VideoUserJourneyEvent
import com.valbelio.itvplayer.core.domain.infrastructure.logging.DebugLog
import com.valbelio.itvplayer.core.model.ad.AdItem
import com.valbelio.itvplayer.core.model.ad.AdType
import com.valbelio.itvplayer.core.model.channel.Channel
import com.valbelio.itvplayer.core.model.content.ContentBreakType
import com.valbelio.itvplayer.core.model.feed.Production
import com.valbelio.itvplayer.core.model.feed.Tier
import com.valbelio.itvplayer.tracking.pes.session.SessionRepository
import unnamed.AdCountdownTracker
import unnamed.PlaybackStateCollector
import unnamed.reportMilestone
import javax.inject.Inject
import com.valbelio.itvplayer.core.domain.coroutine.MainDispatcher
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class PlayerCoreEventsTracker @Inject constructor(
    internal val userJourneyTracker: UserJourneyTracker,
    private val sessionRepository: SessionRepository,
    internal val positionCalculator: MainContentPositionCalculator,
    @MainDispatcher dispatcher: CoroutineDispatcher
) {
    /**
     * stop cancels only this scope's children, never the scope itself, so the same instance can be
     * started again.
     */
    private val scope = CoroutineScope(dispatcher)
    private var currentRequest: PlaylistPlayerRequest? = null
    private var player: ExoPlayer? = null
    /**
     * Stop does not reset this value, and it is attached as-is to zoom, play and pause events.
     */
    internal var videoMilestone: VideoMilestone? = null
    /**
     * Stop never resets this flag, so repeated start calls on one instance send the screen-opened
     * event at most once.
     */
    private var screenOpenedSent = false

    /**
     * Start tracking core player events. Initiates sending [PlayerScreenOpenedEvent] event and sets up for tracking
     * user journey & milestones based on the request [PlaylistPlayerRequest.isLiveOrFast]
     */
    fun start(
        playRequest: PlaylistPlayerRequest,
        playbackState: Flow<Boolean>,
        player: ExoPlayer,
        playlistEvents: Flow<PlaylistEvent> = emptyFlow()
    ) {
        currentRequest = playRequest
        this.player = player
        // The flag is set only when the event is actually sent, so a trailer start followed by a
        // normal start still sends it once.
        if (!screenOpenedSent && !playRequest.playbackRequest.isTrailer) {
            val event = PlayerScreenOpenedEvent(sessionRepository.getSessionId())
            userJourneyTracker.sendScreenOpenedEvent(event)
            screenOpenedSent = true
        }
        // The duration check keeps the milestone interval above zero.
        if (!playRequest.isLiveOrFast && playRequest.playlist.mainContentDurationInMs > 0) {
            // Integer division splits the duration into MILESTONE_COUNT parts. For example,
            // 3,600,000 ms / 20 gives 180,000, which is passed to timerInterval as both arguments.
            // Content under 20 ms would truncate to 0, but the check above already excludes only
            // zero or less.
            val interval = playRequest.playlist.mainContentDurationInMs / MILESTONE_COUNT
            timerInterval(interval, interval).onEach {
                player.reportMilestone(this, playRequest)
            }.launchIn(scope)
            // the first emission is the current state, only changes are tracked
            playbackState.drop(1).onEach(
                PlaybackStateCollector(this, playRequest)
            ).launchIn(scope)
        } else {
            // Live, FAST or zero-duration content gets no milestones or pause tracking, just one
            // play event now. This relies on player being assigned above, because sendPlayEvent
            // returns early without it.
            sendPlayEvent(playRequest)
        }
        // Ad countdown tracking is set up for every request type, including live.
        playlistEvents.onEach { event -> AdCountdownTracker(event, player, this, playRequest) }.launchIn(scope)
    }

    /**
     * Detects a skip button click on a trailer ad
     */
    fun startDetectingSkipButtonClickEvents() {
        // Each guard returns without sending anything, for example before start, after stop, or
        // when the current item carries no ad tag.
        val player = player ?: return
        val request = currentRequest ?: return
        val mediaItem = player.currentMediaItem ?: return
        val adInfo = mediaItem.tagAsAd?.adItem ?: return
        val playableItem = request.playbackRequest.playableItem
        val contentInfo = request.playbackRequest.contentInfo

        // Progress is the whole-number percentage of the ad played. For example, position 7,500
        // against duration 30,000 gives 25. A non-positive duration reports 0 and skips the
        // division.
        val powerCount = if (adInfo.duration > 0) {
            ((player.currentPosition.toFloat() / adInfo.duration) * 100).toInt()
        } else {
            0
        }
        // contentId falls back to productionId when ccid is null, and contentTypeItv is set only
        // for Production items.
        val event = PlayerUserJourneyEvent.SkipTrailerClick(
            adId = adInfo.fcid,
            adBreakType = player.currentMediaItem?.tagAsAd?.contentBreak?.type?.let { toAnalyticsValue(it) },
            programme = contentInfo.programmeTitle,
            series = playableItem.series,
            episode = playableItem.episode,
            contentId = playableItem.ccid ?: contentInfo.productionId,
            contentTypeItv = (playableItem as? Production)?.tier?.let { toAnalyticsValue(it) },
            genre = contentInfo.categories?.firstOrNull(),
            progress = powerCount
        )
        userJourneyTracker.sendUserJourneyEvent(event)
    }

    fun stop() {
        // only send stop event on live content
        val request = currentRequest
        // The stop event needs live/FAST content whose item is a Channel, but the cleanup below
        // runs in every case.
        if (request != null && request.isLiveOrFast) {
            val channel = request.playbackRequest.playableItem as? Channel
            channel?.let {
                DebugLog.d(TAG, "Stop event triggered")
                val event = VideoUserJourneyEvent.VideoStopJourneyEvent(
                    channel = it.name,
                    isFast = request.playbackRequest.isFast,
                    contentId = request.playbackRequest.contentInfo.productionId.orEmpty(),
                    programmeName = request.playbackRequest.contentInfo.programmeTitle
                )
                userJourneyTracker.sendUserJourneyEvent(event)
            }
        }
        // This ends the milestone timer and the playback-state and playlist-event collectors
        // launched by start.
        scope.cancelChildren()
        player = null
        currentRequest = null
    }

    fun zoom(direction: ZoomDirection) {
        val player = player
        val request = currentRequest
        // Trailers send no zoom event, and nothing is sent before start or after stop.
        if (player == null || request == null || request.playbackRequest.playableItem.isTrailer()) return

        val event = VideoUserJourneyEvent.VideoZoomJourneyEvent(
            contentInfo = request.playbackRequest.contentInfo,
            playableItem = request.playbackRequest.playableItem,
            direction = direction.toString(),
            durationInMs = request.playlist.mainContentDurationInMs,
            positionInMs = positionCalculator.calculatePosition(player),
            milestone = videoMilestone
        )
        userJourneyTracker.sendUserJourneyEvent(event)
    }

    internal fun sendPlayEvent(request: PlaylistPlayerRequest) {
        DebugLog.d(TAG, "Play event triggered")
        // The log line is written before this guard, so it appears even when no event is sent.
        val player = player ?: return
        val event = VideoUserJourneyEvent.VideoStartJourneyEvent(
            resumeSource = request.playbackRequest.resumeType,
            contentInfo = request.playbackRequest.contentInfo,
            playableItem = request.playbackRequest.playableItem,
            durationInMs = request.playlist.mainContentDurationInMs,
            positionInMs = positionCalculator.calculatePosition(player),
            milestone = videoMilestone
        )
        userJourneyTracker.sendUserJourneyEvent(event)
    }

    internal fun sendPauseEvent(request: PlaylistPlayerRequest) {
        DebugLog.d(TAG, "Pause event triggered")
        val player = player ?: return
        val event = VideoUserJourneyEvent.VideoPauseJourneyEvent(
            request.playbackRequest.contentInfo,
            request.playbackRequest.playableItem,
            request.playlist.mainContentDurationInMs,
            positionCalculator.calculatePosition(player),
            videoMilestone
        )
        userJourneyTracker.sendUserJourneyEvent(event)
    }

    internal fun toAnalyticsValue(item: AdItem): String {
        // The skippable flag takes precedence over the ad type.
        if (item.isSkipAd) return "skippable"
        return when (item.type) {
            AdType.ADVERT -> "advert"
            AdType.SPONSOR -> "sponsorship"
            AdType.PROMO -> "promo"
            AdType.IDENT -> "sting"
        }
    }

    internal fun toAnalyticsValue(type: ContentBreakType): String = when (type) {
        ContentBreakType.PREROLL -> "pre roll"
        ContentBreakType.MIDROLL -> "mid roll"
        ContentBreakType.POSTROLL -> "post roll"
    }

    internal fun toAnalyticsValue(tier: Tier): String? = when (tier) {
        Tier.Paid -> "svod"
        Tier.Free -> "avod"
        // Tier.None gives null, so the event's content type is left unset.
        Tier.None -> null
    }

    companion object {
        private const val TAG = "PlayerCoreEventsTracker"
        /**
         * The number of equal intervals that on-demand main content is divided into for milestone
         * reporting.
         */
        private const val MILESTONE_COUNT = 20L
    }
}
