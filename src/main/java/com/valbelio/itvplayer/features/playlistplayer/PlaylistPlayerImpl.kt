/*
 * Drives playback by connecting three collaborators: the coordinator steers the player through a
 * Callback, while listener objects route player events into the coordinator and the state machine.
 * The state machine in turn reports to the single outside listener. One shared InfoImpl answers
 * info queries and feeds the events generator, and it prefers the coordinator's overridden
 * duration and position when these are set. The player and coordinator listeners are attached
 * during construction, but state machine events reach the outside listener only after setListener
 * has been called.
 */
package com.valbelio.itvplayer.features.playlistplayer

import com.valbelio.itvplayer.features.player.PlayRequest
import com.valbelio.itvplayer.features.player.Player
import com.valbelio.itvplayer.features.player.PlayerError
import com.valbelio.itvplayer.features.player.PlaylistPlayerRequest
import com.valbelio.itvplayer.features.playlistplayer.coordinator.PlaylistCoordinatorCreator
import com.valbelio.itvplayer.features.playlistplayer.events.PlaylistPlayerEvent
import io.reactivex.Observable

/**
 * Wraps [Player] and [PlaylistCoordinator] objects, acting as an intermediary between the two,
 * passing events from one object to the other. Implements [PlaylistPlayer].
 *
 * Has a lazy initialized [PlaylistCoordinator], created on first use.
 */
class PlaylistPlayerImpl(
    private val player: Player,
    private val playlistCoordinatorCreator: PlaylistCoordinatorCreator,
    private val stateMachine: PlaylistPlayerStateMachine,
    private val playlistPlayerErrorFactory: PlaylistPlayerErrorFactory,
    private val eventsGenerator: PlayerStateEventGenerator
) : PlaylistPlayer {

    /**
     * Stays null until setListener runs, and until then player errors and info changes are not
     * reported to any outside listener.
     */
    private var listener: PlaylistPlayer.Listener? = null
    /**
     * Kept only so that errors reported later can carry the playlist's transaction id.
     */
    private var playlistPlayerRequest: PlaylistPlayerRequest? = null

    /**
     * setListeners reads this from init, so the coordinator is in fact created while the object is
     * being constructed.
     */
    private val playlistCoordinator by lazy { playlistCoordinatorCreator.create() }

    /**
     * One instance is handed both to getInfo callers and to the events generator, so both see the
     * same live values.
     */
    private val playerInfo: PlaylistPlayer.Info = InfoImpl()

    /**
     * Runs after the fields above have been initialised, so playerInfo and the lazy coordinator
     * are ready when the listeners are wired.
     */
    init {
        setListeners()
    }

    /**
     * Gives the coordinator a way to drive the real player: starting a play request, pausing and
     * seeking.
     */
    private fun createCallback() = object : PlaylistCoordinator.Callback {
        override fun play(playRequest: PlayRequest) {
            player.setPlayRequest(playRequest)
        }

        override fun pause() {
            player.playbackControl.pause()
        }

        override fun seekTo(positionInMs: Long) {
            player.playbackControl.seekTo(positionInMs)
        }
    }

    private fun createPlayerListener(): Player.Listener {
        return object : Player.Listener {
            override fun onError(playerError: PlayerError) {
                // The coordinator decides whether the error ends playback, and only an error that
                // stops playback is passed on to the outside listener.
                val isStopping = playlistCoordinator.onPlaybackError(playerError)
                if (listener != null && isStopping) {
                    // If no request has been set yet, this falls back to an empty transaction id.
                    val transactionId = playlistPlayerRequest?.playlist?.transactionId ?: ""
                    listener!!.onError(
                        playlistPlayerErrorFactory.createPlayerError(
                            playerError,
                            transactionId
                        )
                    )
                }
            }

            override fun onPlaybackInfoChanged() {
                if (listener != null) {
                    eventsGenerator.onPlayerStateChanged(playerInfo)
                    listener!!.onInternalChange()
                }
            }

            override fun onStateChanged(playerState: Player.PlayerState) {

                // An IllegalStateException from the state machine becomes a PlayerError with code
                // 0. It is routed through onError so the coordinator still decides whether
                // playback stops, and the return skips the coordinator notifications below.
                try {
                    stateMachine.onPlayerStateChanged(playerState)
                } catch (exception: IllegalStateException) {
                    val playerError = PlayerError(
                        0,
                        "We're sorry, something went wrong - please try again",
                        exception
                    )
                    onError(playerError)
                    return
                }

                // Only ENDED and READY are forwarded to the coordinator, and every other player
                // state only updates the state machine.
                when (playerState) {
                    Player.PlayerState.ENDED -> {
                        playlistCoordinator.onPlaybackEnded()
                    }
                    Player.PlayerState.READY -> playlistCoordinator.onPlaybackReady()
                    else -> { /* no-op */
                    }
                }
            }
        }
    }

    /**
     * Builds the coordinator's listener: a skipped ad counts as an internal change for the outside
     * listener, and coordinator state changes feed the state machine.
     */
    private fun createPlaylistCoordinator(): PlaylistCoordinator.Listener {
        return object : PlaylistCoordinator.Listener {
            override fun onAdSkipped() {
                if (listener != null) {
                    listener!!.onInternalChange()
                }
            }

            override fun onStateChanged(newState: PlaylistCoordinator.State) {
                stateMachine.onAdTrackerStateChanged(newState)
            }
        }
    }

    /**
     * On an internal change, the events generator gets fresh info before the outside listener is
     * told.
     */
    private fun createStateMachineListener(): PlaylistPlayerStateMachine.Listener {
        return object : PlaylistPlayerStateMachine.Listener {

            override fun onInternalChange() {
                eventsGenerator.onPlayerStateChanged(playerInfo)
                listener?.onInternalChange()
            }

            override fun onStateChanged(newState: PlaylistPlayerState) {
                listener?.onStateChanged(newState)
            }
        }
    }

    override fun enableSubtitles(isEnabled: Boolean) {
        player.enableSubtitles(isEnabled)
    }

    override val eventsObservable: Observable<PlaylistPlayerEvent>
        get() = eventsGenerator.playerEventStream

    override fun getInfo(): PlaylistPlayer.Info = playerInfo

    /**
     * Each call builds a new ControlsImpl, which captures player.playbackControl at the moment it
     * is created.
     */
    override fun getPlaybackControl(): PlaylistPlayer.Controls = ControlsImpl()

    /**
     * Releases the player first and then the coordinator.
     */
    override fun release() {
        player.release()
        playlistCoordinator.release()
    }

    override fun setListener(listener: PlaylistPlayer.Listener) {
        this.listener = listener
        // A new state machine listener is attached on each call, and it forwards to whichever
        // listener was set last.
        stateMachine.setListener(createStateMachineListener())
    }

    private fun setListeners() {
        player.addListener(createPlayerListener())
        playlistCoordinator.setListener(createPlaylistCoordinator())
        playlistCoordinator.setPlaybackCallback(createCallback())
    }

    override fun setPlayRequest(request: PlaylistPlayerRequest) {
        // The coordinator receives the request before it is stored here.
        playlistCoordinator.onPlayRequested(request)
        playlistPlayerRequest = request
        // Audio description tracks are enabled explicitly on the player
        if (request.playlist.isAudioDescribed) {
            player.enableAudioDescriptionTracks()
        }
    }

    private open inner class InfoImpl : PlaylistPlayer.Info {
        /**
         * The player's info object is captured once, when this InfoImpl is created, whereas volume
         * is read from the player on every call.
         */
        private val info: Player.Info = player.info

        override fun areSubtitlesAvailable(): Boolean = info.areSubtitlesAvailable()

        override fun getBitrateKbps(): Int = info.getBitrateKbps()

        override fun getVolume(): Float = player.volume

        override fun isLoadingNewContent(): Boolean = info.isLoadingNewContent()

        /**
         * This function reports that the player is going to play when the playlist coordinator
         * is preparing an ad to play, or if the player is going to play
         * as recognised on the internal info.
         */
        override fun isPlayWhenReady(): Boolean =

            playlistCoordinator.state == PlaylistCoordinator.State.PREPARING_AD_TO_PLAY ||
                info.isPlayWhenReady()

        override fun isSeeking(): Boolean = info.isSeeking()

        override val state: PlaylistPlayerState
            get() = stateMachine.state

        override fun positionInMsUnix(): Long = info.positionInMsUnix()

        override val internalPlayerState: Player.PlayerState
            get() = player.playerState

        override val breaksInformation: BreaksInformation
            get() = playlistCoordinator.breaksInformation

        /**
         * Exposes the content duration overridden by the playlist coordinator when one is set,
         * otherwise the duration from the internal player info.
         */
        override fun durationInMs(): Long {
            // For example, an override of 1800000 is returned even when the player reports a
            // different duration, and the player's own value is used only while the override
            // equals NO_OVERRIDDEN_VALUE.
            return if (playlistCoordinator
                .overriddenContentDurationInMs != PlaylistCoordinator.NO_OVERRIDDEN_VALUE
            ) {
                playlistCoordinator.overriddenContentDurationInMs
            } else {
                info.durationInMs()
            }
        }

        /**
         * Exposes the content position overridden by the playlist coordinator when one is set,
         * otherwise the position from the internal player info.
         */
        override fun positionInMs(): Long {
            return if (playlistCoordinator
                .overriddenContentPositionInMs != PlaylistCoordinator.NO_OVERRIDDEN_VALUE
            ) {
                playlistCoordinator.overriddenContentPositionInMs
            } else {
                info.positionInMs()
            }
        }
    }

    /**
     * Inherits all the info queries, but getInfo returns the shared playerInfo instead of this
     * object.
     */
    private inner class ControlsImpl : InfoImpl(), PlaylistPlayer.Controls {
        var playerControls: Player.Controls = player.playbackControl

        override fun pause() {
            playerControls.pause()
        }

        override fun playWhenReady() {
            playerControls.playWhenReady()
        }

        /**
         * The player is not seeked directly. The events generator first records the request with
         * its skip details, and then the coordinator decides how to seek, calling back into the
         * player through the Callback.
         */
        override fun seekTo(positionInMs: Long, skipButtonPresses: Int, skipSegment: String) {
            eventsGenerator.seekRequested(positionInMs, skipButtonPresses, skipSegment)
            playlistCoordinator.onSeekTo(positionInMs)
        }

        override fun setPositionsToReport(positions: List<Int>): Observable<Int> =
            playerControls.setPositionsToReport(positions)

        override fun stop() {
            playerControls.stop()
        }

        override fun getInfo(): PlaylistPlayer.Info = playerInfo
    }
}
