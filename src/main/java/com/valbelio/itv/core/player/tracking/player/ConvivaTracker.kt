/*
 * Reports one playback session to Conviva through ConvivaVideoAnalyticsWrapper. start opens the
 * session once through init and then, on every call, registers as a player listener. It also
 * launches collectors in scope that pass playlist events and main-content positions to
 * ConvivaPlaylistEventHandler and ConvivaPositionReporter, and hands the optimal resolution and
 * the player to the wrapper. While registered, the listener callbacks report resolution attempts,
 * the actual resolution at STATE_READY and resolution failures, but only for main content items.
 * stop detaches from the player without closing the session; endSession closes it so the next
 * start opens a new one.
 */
package com.valbelio.itv.core.player.tracking.player

import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import com.valbelio.itv.core.player.PlaylistEvent
import com.valbelio.itv.core.player.error.PlayerErrorFactory
import com.valbelio.itv.core.player.utils.getTagAsMain
import com.valbelio.itv.core.player.utils.isMainContent
import com.valbelio.itvplayer.common.coroutines.cancelChildren
import com.valbelio.itvplayer.conviva.ConvivaVideoAnalyticsWrapper
import com.valbelio.itvplayer.core.domain.appconfig.AppConfigFlagReader
import com.valbelio.itvplayer.core.domain.channels.ChannelInfoViewEntity
import com.valbelio.itvplayer.core.domain.features.player.PlaylistPlayerRequest
import com.valbelio.itvplayer.core.domain.features.premium.PremiumInfoProvider
import com.valbelio.itvplayer.core.domain.playback.error.PlayerError
import com.valbelio.itvplayer.core.domain.repositories.UserRepository
import com.valbelio.itvplayer.core.domain.utils.time.TimeUtils
import com.valbelio.itvplayer.tracking.pes.session.SessionRepository
import javax.inject.Inject
import unnamed.ConvivaPlaylistEventHandler
import unnamed.ConvivaPositionReporter
import com.valbelio.itvplayer.core.domain.coroutine.MainDispatcher
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ConvivaTracker @Inject constructor(
    internal val analyticsWrapper: ConvivaVideoAnalyticsWrapper,
    private val userRepository: UserRepository,
    private val premiumInfoProvider: PremiumInfoProvider,
    private val sessionRepository: SessionRepository,
    @MainDispatcher coroutineDispatcher: CoroutineDispatcher,
    private val playerErrorFactory: PlayerErrorFactory,
    private val appConfigFlagReader: AppConfigFlagReader,
    private val timeUtils: TimeUtils
) : Player.Listener {

    private val scope = CoroutineScope(coroutineDispatcher)

    /**
     * Set on every start, including the download and trailer calls that return before anything
     * else is set up.
     */
    internal var playRequest: PlaylistPlayerRequest? = null
    private var player: ExoPlayer? = null

    /**
     * True from init until endSession; it keeps start from reopening a session and makes
     * endSession do nothing when no session is open.
     */
    private var sessionInitialized = false
    internal var sessionStarting = false

    fun endSession(playerError: PlayerError?) {
        if (!sessionInitialized) return
        // A non-null error is reported as a failure before the end event, and release follows in
        // both cases.
        playerError?.let { analyticsWrapper.reportPlaybackFailed(playerError) }
        analyticsWrapper.reportPlaybackEnded()
        analyticsWrapper.release()
        sessionInitialized = false
        // Both flags are cleared so that the next start runs init again.
        sessionStarting = false
    }

    override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
        mediaItem?.takeIf { it.isMainContent() }?.let { mainContentItem ->
            val mainContent = mainContentItem.getTagAsMain()!!
            mainContent.resolution?.let { resolution ->
                analyticsWrapper.reportResolutionAttempt(resolution)
            }
        }
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        // player is null before start and after stop, so no resolution is reported then.
        player?.currentMediaItem?.let { mediaItem ->
            if (playbackState == Player.STATE_READY &&
                mediaItem.isMainContent()
            ) {
                mediaItem.getTagAsMain()?.resolution?.let { resolution ->
                    analyticsWrapper.updateActualResolution(resolution)
                }
            }
        }
    }

    override fun onPlayerError(error: PlaybackException) {
        // only reports a resolution failure for main content
        player?.currentMediaItem?.let { mediaItem ->
            if (mediaItem.isMainContent()) {
                val mainContent = mediaItem.getTagAsMain()!!
                mainContent.resolution?.let { resolution ->
                    val playerError = playerErrorFactory.create(
                        error,
                        "",
                        ""
                    )
                    analyticsWrapper.reportResolutionFailure(
                        resolution,
                        playerError.errorMessage
                    )
                }
            }
        }
    }

    fun start(
        playRequest: PlaylistPlayerRequest,
        playbackEvents: Flow<PlaylistEvent>,
        mainContentPosition: Flow<Long>,
        player: ExoPlayer
    ) {
        this.playRequest = playRequest
        // Downloads and trailers get no session, listener, collectors or player reference.
        if (playRequest.isDownload || playRequest.playbackRequest.isTrailer) return
        // initialise the Conviva session only once
        if (!sessionInitialized) {
            // The user id falls back to an empty string when there is no user or no id.
            val username = userRepository.user?.id ?: ""
            val subscriptionStatus = premiumInfoProvider.hasActiveSubscription()
            val sessionId = sessionRepository.getSessionId()
            analyticsWrapper.init(
                playRequest,
                username,
                subscriptionStatus,
                sessionId,
                appConfigFlagReader.isPlayerOkHttpEnabled,
                timeUtils.now()
            ).also {
                sessionInitialized = true
            }
        }

        // register ExoPlayer listener
        player.addListener(this)

        // handle playlist events
        playbackEvents
            .onEach { event -> ConvivaPlaylistEventHandler(this).onEvent(event) }
            .launchIn(scope)

        // handle playback progression
        mainContentPosition
            .onEach { position -> ConvivaPositionReporter(this)(position) }
            .launchIn(scope)

        // The first video location is taken as the optimal one; an empty list or a null resolution
        // skips the update.
        val optimalVideoLocation = playRequest.playlist.videoLocations.firstOrNull()
        optimalVideoLocation?.let { location ->
            location.resolution?.let {
                analyticsWrapper.updateOptimalResolution(it.res)
            }
        }
        // Called on every start, also when the session was opened by an earlier call.
        analyticsWrapper.setPlayer(player)
        // Stored last; until this line the listener callbacks find no player and report nothing.
        this.player = player
    }

    /**
     * The session stays open. Only the collectors, the player listener and the player reference
     * are dropped, and endSession closes the session.
     */
    fun stop() {
        player?.removeListener(this)
        player = null
        // The collectors launched by start are cancelled here; a later start launches new ones
        // into the same scope.
        scope.cancelChildren()
    }

    /** Passes the new live channel's info to Conviva. */
    fun updateLiveContent(channelInfo: ChannelInfoViewEntity) {
        analyticsWrapper.updateLiveContent(channelInfo)
    }
}
