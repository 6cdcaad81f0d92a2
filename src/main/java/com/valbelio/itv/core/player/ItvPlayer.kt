/*
 * Wraps a media3 ExoPlayer. initialise builds the data-source chain (an HTTP source inside
 * DefaultDataSource inside the playback cache), creates the player and attaches the coordinators,
 * trackers and, when enabled, a media session. The playlist coordinator starts last. release
 * detaches them in roughly the reverse order. The screen's commands are forwarded to the
 * coordinators, and each is also reported to the trackers where relevant. The two position flows
 * poll the player on a 500 ms timer.
 */
package com.valbelio.itv.core.player

import android.content.Context
import androidx.media3.common.MediaItem
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.HttpDataSource
import androidx.media3.datasource.cache.SimpleCache
import androidx.media3.datasource.okhttp.OkHttpDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.session.MediaSession
import com.valbelio.itv.core.player.audiodescribed.AudioDescriptionTrackCoordinator
import com.valbelio.itv.core.player.cache.OnlinePlaybackCache
import com.valbelio.itv.core.player.coordinator.PlaylistCoordinator
import com.valbelio.itv.core.player.mediasession.MediaSessionNotificationFactory
import com.valbelio.itv.core.player.playback.BufferingCoordinator
import com.valbelio.itv.core.player.playback.PlaybackCoordinator
import com.valbelio.itv.core.player.playback.RebufferingCoordinator
import com.valbelio.itv.core.player.subtitles.SubtitlesCoordinator
import com.valbelio.itv.core.player.subtitles.SubtitlesState
import com.valbelio.itv.core.player.tracking.player.PlayerTracker
import com.valbelio.itv.core.player.tracking.vast.VastTracker
import com.valbelio.itv.core.player.utils.tagAsAd
import com.valbelio.itvplayer.common.coroutines.cancelChildren
import com.valbelio.itvplayer.common.flow.timerInterval
import com.valbelio.itvplayer.core.domain.appconfig.AppConfigFlagReader
import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageReader
import com.valbelio.itvplayer.core.domain.features.player.PlaylistPlayerRequest
import com.valbelio.itvplayer.core.domain.playback.error.PlayerError
import com.valbelio.itvplayer.core.model.ad.AdItem
import com.valbelio.itvplayer.core.model.content.Playlist
import com.valbelio.itvplayer.tracking.pes.entities.VideoStopReason
import javax.inject.Inject
import com.valbelio.itvplayer.core.domain.coroutine.MainDispatcher
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * The VOD player: one media3 [ExoPlayer] per [initialise] / [release] pair, with the playlist,
 * playback, buffering, subtitles and audio-description coordinators, the trackers and the media
 * session attached to it. The screen reads its state through the flows below and drives it
 * through the commands.
 */
class ItvPlayer @Inject internal constructor(
    private val playlistCoordinator: PlaylistCoordinator,
    private val subtitlesCoordinator: SubtitlesCoordinator,
    private val playbackCoordinator: PlaybackCoordinator,
    private val bufferingCoordinator: BufferingCoordinator,
    private val rebufferingCoordinator: RebufferingCoordinator,
    private val audioDescriptionTrackCoordinator: AudioDescriptionTrackCoordinator,
    private val playerTracker: PlayerTracker,
    private val vastTracker: VastTracker,
    private val simpleCache: SimpleCache,
    private val onlinePlaybackCache: OnlinePlaybackCache,
    private val httpDataSourceFactory: HttpDataSource.Factory,
    private val okHttpDataSourceFactory: OkHttpDataSource.Factory,
    private val mediaSessionNotificationFactory: MediaSessionNotificationFactory,
    private val persistentStorageReader: PersistentStorageReader,
    private val appConfigFlagReader: AppConfigFlagReader,
    @MainDispatcher coroutineDispatcher: CoroutineDispatcher,
) {

    /**
     * SupervisorJob keeps one failing child, such as the media session's position collector, from
     * cancelling the others; release cancels the children.
     */
    private val scope = CoroutineScope(SupervisorJob() + coroutineDispatcher)

    /**
     * Set only when persistent storage enables the media session; release releases it and clears
     * it.
     */
    private var mediaSession: MediaSession? = null

    /**
     * Set by [initialise]; reading it before then throws.
     */
    lateinit var player: ExoPlayer
        private set

    /**
     * Gives the main content position (ads left out) of the current playlist.
     */
    val positionProvider: PlaylistCoordinator
        get() = playlistCoordinator

    /**
     * Null until [initialise] and after the playlist ends.
     */
    val currentMedia: MediaItem?
        get() = if (::player.isInitialized) player.currentMediaItem else null

    /**
     * This and the state flows below are the coordinators' own flows, passed through unchanged so
     * that the screen and PlayerTracker observe the same sources.
     */
    val playlistEvents: Flow<PlaylistEvent> = playlistCoordinator.playlistEvents

    val subtitlesState: Flow<SubtitlesState> = subtitlesCoordinator.getSubtitlesState()

    /**
     * True while playing.
     */
    val playbackState: Flow<Boolean> = playbackCoordinator.isPlaying

    val bufferingState: Flow<Boolean> = bufferingCoordinator.isBuffering

    val rebufferEvents: Flow<Boolean> = rebufferingCoordinator.rebuffer

    /**
     * The main content position every [POSITION_INTERVAL_MS] while media is loaded; nothing for
     * live streams.
     */
    val mainContentPosition: Flow<Long> = flow {
        // A cold flow, so each collector (the screen, PlayerTracker, the media session state) runs
        // its own 500 ms timer against this player.
        collectContentPosition(timerInterval(POSITION_INTERVAL_MS), this@ItvPlayer)
    }

    /**
     * The position within the ad playing, or null while no ad plays.
     */
    val adPositionMs: Flow<Long?> = timerInterval(POSITION_INTERVAL_MS)
        .map { if (currentMedia.tagAsAd != null) player.currentPosition else null }
        .distinctUntilChanged()

    /**
     * The request supplies the playlist flags for subtitles and audio description, the start
     * position for the media session, and the media that playlistCoordinator loads.
     */
    fun initialise(context: Context, request: PlaylistPlayerRequest) {
        // The OkHttp stack is used where the app config enables it.
        val upstreamFactory = if (appConfigFlagReader.isPlayerOkHttpEnabled) {
            okHttpDataSourceFactory
        } else {
            httpDataSourceFactory
        }
        // DefaultDataSource sends network URIs to upstreamFactory and handles local URIs itself;
        // the cache factory wraps both, using simpleCache.
        val dataSourceFactory = onlinePlaybackCache.createDataSourceFactory(
            simpleCache,
            DefaultDataSource.Factory(context, upstreamFactory),
        )
        // The player pauses at the end of each item: PlaylistCoordinator moves on from an ad there.
        val exoPlayer = ExoPlayer.Builder(context)
            .setPauseAtEndOfMediaItems(true)
            .setMediaSourceFactory(DefaultMediaSourceFactory(dataSourceFactory))
            .build()
        // Assigned before any coordinator starts, so currentMedia and adPositionMs can read the
        // player from here on, and the guard in release now passes.
        player = exoPlayer

        playbackCoordinator.start(exoPlayer)
        bufferingCoordinator.start(exoPlayer)
        rebufferingCoordinator.start(exoPlayer)
        subtitlesCoordinator.start(exoPlayer, request.playlist.hasSubtitles)
        audioDescriptionTrackCoordinator.start(exoPlayer, request.playlist.isAudioDescribed)
        // The tracker receives the same flows the screen reads, including mainContentPosition,
        // which it collects with its own timer.
        playerTracker.start(request, exoPlayer, playbackState, playlistEvents, subtitlesState, rebufferEvents, mainContentPosition)
        vastTracker.start(playlistEvents, exoPlayer)
        if (persistentStorageReader.isMediaSessionEnabled()) {
            // Eagerly starts collecting in scope at once. The state is seeded with the request's
            // start position, so the session has a position before the first tick, for example
            // 120000 for a resume at two minutes.
            val contentPosition = mainContentPosition.stateIn(
                scope,
                SharingStarted.Eagerly,
                request.playbackRequest.startPositionInMs,
            )
            mediaSession = mediaSessionNotificationFactory.create(
                context,
                ConnectorPlayer(exoPlayer, this, request, contentPosition),
            )
        }
        // Started only after every coordinator, tracker and the session are attached to exoPlayer.
        playlistCoordinator.start(exoPlayer, request)
    }

    /**
     * Detaches everything [initialise] attached and releases the player. Does nothing before
     * [initialise].
     */
    fun release() {
        // Before initialise there is no player and nothing has been started, so there is nothing
        // to stop.
        if (!::player.isInitialized) return
        // The session is released and cleared before scope is cancelled, which stops its position
        // state.
        mediaSession?.release()
        mediaSession = null
        scope.cancelChildren()
        vastTracker.stop()
        playerTracker.stop()
        audioDescriptionTrackCoordinator.stop()
        subtitlesCoordinator.stop()
        rebufferingCoordinator.stop()
        bufferingCoordinator.stop()
        playbackCoordinator.stop()
        // Stopped last, mirroring initialise, where it starts last. This class never releases
        // exoPlayer directly; it only passes shouldRelease = true here.
        playlistCoordinator.stop(shouldRelease = true)
    }

    fun togglePlayPause() {
        playbackCoordinator.togglePlayPause()
    }

    fun pause() {
        playbackCoordinator.pause()
    }

    /**
     * Buffering, rebuffering and the tracker are all told about the seek before the playlist
     * coordinator performs it at seekInfo.newPosition.
     */
    fun seek(seekInfo: SeekInfo) {
        bufferingCoordinator.onUserSeek()
        rebufferingCoordinator.onUserSeek()
        playerTracker.onSeek(seekInfo)
        playlistCoordinator.seek(seekInfo.newPosition)
    }

    fun toggleSubtitles() {
        subtitlesCoordinator.toggleSubtitles()
    }

    fun onZoom(direction: ZoomDirection) {
        playerTracker.onZoom(direction)
    }

    /**
     * The skip is reported to VAST tracking before the playlist coordinator moves past the ad.
     */
    fun skipAd(adItem: AdItem) {
        vastTracker.onSkipButtonClicked(adItem)
        playlistCoordinator.skipAd()
    }

    fun onSkipButtonShown(adItem: AdItem) {
        vastTracker.onSkipButtonShown(adItem)
    }

    fun onStartAgainProgramme() {
        playerTracker.onStartAgainProgramme()
    }

    fun onAudioDescriptionToggled(audioDescribedState: Boolean) {
        playerTracker.onAudioDescriptionToggled(audioDescribedState)
    }

    /**
     * Subtitles are hidden in picture-in-picture and shown again, where enabled, on return.
     */
    fun onPipModeChange(inPipMode: Boolean, isInAppPip: Boolean = false, playlist: Playlist) {
        playerTracker.onPipModeChange(inPipMode, isInAppPip)
        // contentBreak is null when the current item is not tagged as an ad, and also when there
        // is no current media.
        vastTracker.handlePipEvent(inPipMode, currentMedia.tagAsAd?.contentBreak)
        // Entering picture-in-picture hides subtitles whatever their setting. Leaving it asks for
        // them again only when the playlist has subtitles.
        if (inPipMode) {
            subtitlesCoordinator.forceHideSubtitles()
        } else if (playlist.hasSubtitles) {
            subtitlesCoordinator.showSubtitlesIfNeeded()
        }
    }

    fun trackPlayerClose(reason: VideoStopReason, error: PlayerError? = null) {
        playerTracker.trackPlayerClose(reason, error)
    }

    private companion object {
        /**
         * Shared tick for both position flows; a 10 s ad gives about 20 adPositionMs ticks, and
         * while the position stays the same, distinctUntilChanged passes on only the first.
         */
        const val POSITION_INTERVAL_MS = 500L
    }
}
