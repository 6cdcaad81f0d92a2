/*
 * Feeds playback to BarbManager, one playback at a time. start checks the feature flag and skips
 * FAST and trailer requests. It then initialises the manager with a content id, a playback type
 * and a PlayerInfo view, and registers itself as a player listener, so the first STATE_READY
 * triggers startTracking. playbackPosition is state shared between a collector in scope, which
 * copies the main content position or adds 200 ms per tick for live, and PlayerInfo, which reads
 * it on demand. stop resets the flag, position and listener so a later start begins fresh.
 */
package com.valbelio.itv.core.player.tracking.player

import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import com.valbelio.itvplayer.common.coroutines.cancelChildren
import com.valbelio.itvplayer.common.flow.timerInterval
import com.valbelio.itvplayer.core.domain.appconfig.AppConfigFlagReader
import com.valbelio.itvplayer.core.domain.features.player.PlaylistPlayerRequest
import com.valbelio.itvplayer.core.model.channel.Channel
import com.valbelio.itvplayer.core.model.channel.ChannelWithStartAgainData
import com.valbelio.itvplayer.core.model.feed.OfflineProduction
import com.valbelio.itvplayer.tracking.barb.BarbManager
import com.valbelio.itvplayer.tracking.barb.BarbPlaybackType
import com.valbelio.itvplayer.tracking.barb.PlayerInfo
import javax.inject.Inject
import com.valbelio.itvplayer.core.domain.coroutine.MainDispatcher
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class BarbTracker @Inject constructor(
    private val barbManager: BarbManager,
    @MainDispatcher coroutineDispatcher: CoroutineDispatcher,
    private val appConfigFlagReader: AppConfigFlagReader
) : Player.Listener {

    private val scope = CoroutineScope(coroutineDispatcher)

    private var player: ExoPlayer? = null
    /**
     * Makes startTracking fire once per start/stop cycle; without it, every later
     * rebuffer-to-ready transition would call it again.
     */
    private var trackingStarted = false
    /**
     * start does not reset this, so the live timer counts on from the current value: from 0 after
     * stop, reaching 1000 after five ticks.
     */
    var playbackPosition = 0L

    override fun onPlaybackStateChanged(playbackState: Int) {
        if (playbackState == Player.STATE_READY && !trackingStarted) {
            barbManager.startTracking()
            trackingStarted = true
        }
    }

    fun start(
        playRequest: PlaylistPlayerRequest,
        player: ExoPlayer,
        mainContentPositionFlow: Flow<Long>
    ) {
        // When this check fails nothing is registered, yet stop still calls stopTracking.
        if (appConfigFlagReader.barbEnabled &&
            !playRequest.playbackRequest.isFast &&
            !playRequest.playbackRequest.isTrailer
        ) {
            if (!playRequest.isLiveOrFast) {
                // follow the main content position
                mainContentPositionFlow
                    .onEach { position -> playbackPosition = position }
                    .launchIn(scope)
            } else {
                // advance the position every 200 ms for live content
                timerInterval(200L)
                    .onEach { playbackPosition += 200L }
                    .launchIn(scope)
            }

            // Channel and ChannelWithStartAgainData map to Simulcast, OfflineProduction to
            // Download, and any other playable item to OnDemand.
            barbManager.initialize(
                playRequest.playbackRequest.playableItem.contentId,
                when (playRequest.playbackRequest.playableItem) {
                    is Channel ->
                        BarbPlaybackType.Simulcast
                    is ChannelWithStartAgainData ->
                        BarbPlaybackType.Simulcast
                    is OfflineProduction ->
                        BarbPlaybackType.Download
                    else ->
                        BarbPlaybackType.OnDemand
                },
                object : PlayerInfo {
                    // Each getter reads its value at call time, so surface size and position stay
                    // current instead of being fixed when initialize runs.
                    override fun getDuration(): Long =
                        playRequest.playlist.mainContentDurationInMs

                    override fun getHeight(): Int =
                        player.surfaceSize.height

                    override fun getWidth(): Int =
                        player.surfaceSize.width

                    override fun getPosition(): Long =
                        playbackPosition
                }
            )
            // initialize has already run when the listener is added, so the startTracking call
            // from onPlaybackStateChanged always comes after it.
            this.player = player
            player.addListener(this)
        }
    }

    fun stop() {
        scope.cancelChildren()
        trackingStarted = false
        playbackPosition = 0L
        this.player?.removeListener(this)
        this.player = null
        barbManager.stopTracking()
    }
}
