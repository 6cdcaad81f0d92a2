/*
 * Drives one Player for live preview and turns its state changes into LivePreviewPlayerEvent
 * values. A listener added at construction passes each state through a mapping into a
 * PublishSubject, which open, playLiveContentItem and eventObservable all return.
 * playLiveContentItem fetches a playlist for a channel and then calls open, which builds a play
 * request and sets it on the player. Because a PublishSubject is hot, subscribers see only events
 * emitted after they subscribe.
 */
package com.valbelio.itvplayer.features.livepreview

import com.valbelio.itvplayer.entities.channel.Channel
import com.valbelio.itvplayer.entities.content.Playlist
import com.valbelio.itvplayer.features.livepreview.LivePreviewPlayerEvent.Type
import com.valbelio.itvplayer.features.player.MediaType
import com.valbelio.itvplayer.features.player.PlayRequest
import com.valbelio.itvplayer.features.player.Player
import com.valbelio.itvplayer.features.player.PlayerError
import com.valbelio.itvplayer.infrastructure.threading.SchedulersApplier
import com.valbelio.itvplayer.services.playlistservice.PlaylistContext
import com.valbelio.itvplayer.services.playlistservice.PlaylistRepository

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * A player wrapper that reports the wrapped player's state changes
 * as live preview events.
 */
internal open class SingleInstancePlayer(
    private val player: Player,
    private val playlistRepository: PlaylistRepository,
    private val schedulersApplier: SchedulersApplier
) {

    /**
     * One subject serves every caller, so events caused by one request also reach subscribers from
     * earlier opens.
     */
    private val publishSubject = PublishSubject.create<LivePreviewPlayerEvent>()

    /**
     * Runs during construction, so the listener is attached before any request can be set.
     */
    init {
        setupListener()
    }

    /**
     * Only the player is released; the subject is never completed, so subscribers get no terminal
     * event.
     */
    open fun destroy() {
        player.release()
    }

    open fun endPlayback() {
        player.playbackControl.stop()
    }

    open val eventObservable: Observable<LivePreviewPlayerEvent>
        get() = publishSubject

    /**
     * IDLE and BUFFERING always map to an event. READY becomes PLAYER_PLAYING only when
     * play-when-ready is set, so a paused READY gives null. ENDED gives null, and null means
     * nothing is emitted.
     */
    private fun getLivePreviewEventType(newState: Player.PlayerState): Type? {
        var eventType: Type? = null
        when (newState) {
            Player.PlayerState.IDLE -> {
                eventType = Type.PLAYER_IDLE
            }
            Player.PlayerState.BUFFERING -> {
                eventType = Type.PLAYER_BUFFERING
            }
            Player.PlayerState.READY -> {
                if (isPlayWhenReady) {
                    eventType = Type.PLAYER_PLAYING
                }
            }
            Player.PlayerState.ENDED -> {
            }
        }
        return eventType
    }

    private val isPlayWhenReady: Boolean
        get() = player.info.isPlayWhenReady

    open fun mute() {
        player.mute()
    }

    open fun open(
        playlist: Playlist, headerVersion: Channel.HeaderVersion
    ): Observable<LivePreviewPlayerEvent> {

        // DASH headers play as MPEG-DASH; any other header version falls back to HLS.
        val mediaType = if (headerVersion.isDash) {
            MediaType.MPEG_DASH
        } else {
            MediaType.HLS
        }

        // Create Play Request.
        val request = PlayRequest(
            mediaLocator = playlist.mainContentUrl,
            mediaType = mediaType,
            startPosition = 0,
            playWhenReady = true,
            isLive = false,
            licenseKeyUrl = playlist.licenseKeyUrl,
            error = null,
            amplify = false
        )
        player.playRequest = request
        // The caller gets the shared subject, not a stream tied to this request, so it also sees
        // state events from any later request.
        return publishSubject
    }

    /**
     * The fetch is a Single turned into an Observable, so switchMap runs open at most once and the
     * result then mirrors the subject. A fetch error ends the returned Observable with onError.
     */
    open fun playLiveContentItem(channel: Channel): Observable<LivePreviewPlayerEvent> {
        val playlistContext = PlaylistContext.Factory.create(channel, true)
        return playlistRepository.fetch(channel, playlistContext)
            .compose(schedulersApplier.applyIoToMainOnSingle())
            .toObservable()
            .switchMap { playlist -> open(playlist, channel.headerVersion) }
    }

    /**
     * States with no mapped event, such as ENDED, are dropped here.
     */
    private fun reportStateChanged(newState: Player.PlayerState) {
        val eventType = getLivePreviewEventType(newState)
        if (eventType != null) {
            publishSubject.onNext(LivePreviewPlayerEvent(eventType))
        }
    }

    private fun setupListener() {
        val listener = object : Player.Listener {

            override fun onStateChanged(playerState: Player.PlayerState) {
                reportStateChanged(playerState)
            }

            // Player errors are swallowed, so no subscriber ever receives onError from the player
            // itself.
            override fun onError(playerError: PlayerError) {
                // Not reported.
            }

            override fun onPlaybackInfoChanged() {
                // Not reported.
            }
        }
        player.addListener(listener)
        // The listener is never removed from the player.
    }
}
