package com.valbelio.itv.core.player

import android.content.Context
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.HttpDataSource
import androidx.media3.datasource.okhttp.OkHttpDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.session.MediaSession
import com.valbelio.itv.core.player.coordinator.PlaylistCoordinator
import com.valbelio.itv.core.player.mediasession.MediaSessionNotificationFactory
import com.valbelio.itv.core.player.playback.BufferingCoordinator
import com.valbelio.itv.core.player.playback.PlaybackCoordinator
import com.valbelio.itv.core.player.playback.RebufferingCoordinator
import com.valbelio.itv.core.player.subtitles.SubtitlesCoordinator
import com.valbelio.itv.core.player.subtitles.SubtitlesState
import com.valbelio.itv.core.player.tracking.player.PlayerTracker
import com.valbelio.itv.core.player.tracking.vast.VastTracker
import com.valbelio.itv.core.player.utils.getLivePosition
import com.valbelio.itv.core.player.volume.VolumeCoordinator
import com.valbelio.itv.core.player.watchfromstart.WatchFromStartCoordinator
import com.valbelio.itvplayer.common.flow.timerInterval
import com.valbelio.itvplayer.core.domain.appconfig.AppConfigFlagReader
import com.valbelio.itvplayer.core.domain.features.player.PlaylistPlayerRequest
import com.valbelio.itvplayer.core.domain.infrastructure.logging.Logger
import javax.inject.Inject
import com.valbelio.itvplayer.core.domain.coroutine.MainDispatcher
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull

/**
 * The live player (channels in the live tab's preview and full screen): one media3 [ExoPlayer]
 * kept from construction (or [reinitialize]) to [release], whose playlist is replaced by [update]
 * for each channel and emptied by [endPlayback]. Unlike [ItvPlayer] it plays without the offline
 * cache and audio description, and adds the preview volume and the live window (watch from start).
 */
class LiveItvPlayer @Inject internal constructor(
    private val playlistCoordinator: PlaylistCoordinator,
    private val subtitlesCoordinator: SubtitlesCoordinator,
    private val volumeCoordinator: VolumeCoordinator,
    private val playbackCoordinator: PlaybackCoordinator,
    private val bufferingCoordinator: BufferingCoordinator,
    private val rebufferingCoordinator: RebufferingCoordinator,
    private val watchFromStartCoordinator: WatchFromStartCoordinator,
    private val playerTracker: PlayerTracker,
    private val vastTracker: VastTracker,
    private val mediaSessionNotificationFactory: MediaSessionNotificationFactory,
    private val httpDataSourceFactory: HttpDataSource.Factory,
    private val okHttpDataSourceFactory: OkHttpDataSource.Factory,
    private val appConfigFlagReader: AppConfigFlagReader,
    @MainDispatcher coroutineDispatcher: CoroutineDispatcher,
    private val logger: Logger,
    private val context: Context,
) {

    private var initialized = false

    private var mediaSession: MediaSession? = null

    lateinit var player: ExoPlayer
        private set

    /**
     * The request playing, null before the first [update] and after [endPlayback].
     */
    var playRequest: PlaylistPlayerRequest? = null
        private set

    val playlistEvents: Flow<PlaylistEvent> = playlistCoordinator.playlistEvents

    val subtitlesState: Flow<SubtitlesState> = subtitlesCoordinator.getSubtitlesState()

    /**
     * True while playing.
     */
    val playbackState: Flow<Boolean> = playbackCoordinator.isPlaying

    val bufferingState: Flow<Boolean> = bufferingCoordinator.isBuffering

    val rebufferEvents: Flow<Boolean> = rebufferingCoordinator.rebuffer

    val volumeEvents: Flow<VolumeCoordinator.VolumeState> = volumeCoordinator.getVolumeState()

    /**
     * The live position (window start plus position) every [POSITION_INTERVAL_MS] while a request
     * plays; 0 during adverts.
     */
    val mainContentPosition: Flow<Long> = timerInterval(POSITION_INTERVAL_MS)
        .mapNotNull { if (initialized && playRequest != null) player.getLivePosition() else null }

    val isLiveContentDelayed: Flow<Boolean> = watchFromStartCoordinator.isLiveContentDelayed

    val liveWindowStartTime: Flow<Long> = watchFromStartCoordinator.liveWindowStartTime

    init {
        reinitialize()
    }

    fun isInitialized(): Boolean = initialized

    /**
     * Builds a new player after [release] and attaches the coordinators to it.
     */
    fun reinitialize() {
        // The OkHttp stack is used where the app config enables it.
        val upstreamFactory = if (appConfigFlagReader.isPlayerOkHttpEnabled) {
            okHttpDataSourceFactory
        } else {
            httpDataSourceFactory
        }
        val exoPlayer = ExoPlayer.Builder(context)
            .setMediaSourceFactory(DefaultMediaSourceFactory(DefaultDataSource.Factory(context, upstreamFactory)))
            .build()
        player = exoPlayer
        playbackCoordinator.start(exoPlayer)
        bufferingCoordinator.start(exoPlayer)
        rebufferingCoordinator.start(exoPlayer)
        subtitlesCoordinator.start(exoPlayer)
        volumeCoordinator.start(exoPlayer)
        watchFromStartCoordinator.start(exoPlayer)
        playlistCoordinator.start(exoPlayer)
        initialized = true
        logger.d(TAG, "Live player initialised")
    }

    /**
     * Plays [request] in place of what was playing, with its trackers and media session.
     */
    fun update(request: PlaylistPlayerRequest) {
        playRequest = request
        playerTracker.start(request, player, playbackState, playlistEvents, subtitlesState, rebufferEvents, mainContentPosition)
        vastTracker.start(playlistEvents, player)
        if (mediaSession == null) {
            mediaSession = mediaSessionNotificationFactory.create(context, player)
        }
        playlistCoordinator.update(request)
        logger.d(TAG, "Live playback updated")
    }

    /**
     * Stops the stream and its trackers; the player is kept for the next [update].
     */
    fun endPlayback() {
        if (!initialized) return
        playRequest = null
        mediaSession?.release()
        mediaSession = null
        vastTracker.stop()
        playerTracker.stop()
        playlistCoordinator.stop()
    }

    /**
     * Ends playback and releases the player; [reinitialize] makes a new one.
     */
    fun release() {
        if (!initialized) return
        endPlayback()
        watchFromStartCoordinator.stop()
        volumeCoordinator.stop()
        subtitlesCoordinator.stop()
        rebufferingCoordinator.stop()
        bufferingCoordinator.stop()
        playbackCoordinator.stop()
        playlistCoordinator.stop(shouldRelease = true)
        initialized = false
        logger.d(TAG, "Live player released")
    }

    fun togglePlayPause() {
        playbackCoordinator.togglePlayPause()
    }

    fun toggleSubtitles() {
        subtitlesCoordinator.toggleSubtitles()
    }

    fun showSubtitlesIfNeeded() {
        subtitlesCoordinator.showSubtitlesIfNeeded()
    }

    fun forceHideSubtitles() {
        subtitlesCoordinator.forceHideSubtitles()
    }

    fun forceVolume() {
        volumeCoordinator.forceVolume()
    }

    fun reduceVolumeIfNeeded() {
        volumeCoordinator.reduceVolumeIfNeeded()
    }

    fun onStartAgainProgramme() {
        playerTracker.onStartAgainProgramme()
    }

    private companion object {
        const val TAG = "LiveItvPlayer"
        const val POSITION_INTERVAL_MS = 500L
    }
}
