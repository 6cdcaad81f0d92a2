package com.valbelio.itvplayer.features.playlistplayer

import com.valbelio.itvplayer.features.player.Player
import com.valbelio.itvplayer.features.playlistplayer.eventdetectors.EventDetector
import com.valbelio.itvplayer.features.playlistplayer.events.PlaylistPlayerEvent
import com.valbelio.itvplayer.features.playlistplayer.events.SeekRequestedEvent

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * Generate [PlaylistPlayerEvent] from Player state information. This gets [Player.Info]
 * from the willRequestStateInfo callback made by [Player.PlayerStateCallback], sort them and
 * construct it to [PlaylistPlayerEvent] and broadcast it from [PlaylistPlayer].
 */
class PlayerStateEventGeneratorImpl(private val eventDetectors: List<EventDetector>) :
    PlayerStateEventGenerator {

    /**
     * Origin for seekRequested events. It is null until the first state change, so seeks before
     * that emit nothing.
     */
    private var previousPlaylistPlayerInfo: PlaylistPlayer.Info? = null

    /**
     * A PublishSubject keeps no replay, so subscribers only get events emitted after they
     * subscribe.
     */
    private val _playerEventStream = PublishSubject.create<PlaylistPlayerEvent>()
    override val playerEventStream: Observable<PlaylistPlayerEvent> = _playerEventStream

    /**
     * A callback for Playlist player from player to receive the player [PlaylistPlayer.Info] that
     * include information about the current state of the player.
     * SignalsWILL_REQUEST when playlist player requests for player state information.
     */
    override fun onPlayerStateChanged(playerInfo: PlaylistPlayer.Info) {
        // Detectors run in list order and their events go out in that order. Null results mean no
        // event and are dropped.
        eventDetectors
            .map { it.detect(playerInfo) }
            .filterNotNull()
            .forEach {
                _playerEventStream.onNext(it)
            }

        previousPlaylistPlayerInfo = playerInfo
    }

    /**
     * A callback for Playlist player from exoplayer directly to notify seek position when
     * a seek operation was done exclusively by user.
     * @param positionInMs Destination seek position by user action.
     */
    override fun seekRequested(
        positionInMs: Long,
        skipButtonPresses: Int,
        skipSegment: String?
    ) {
        previousPlaylistPlayerInfo?.let {
            // A null skipSegment is sent as an empty string.
            val event = SeekRequestedEvent(
                it.positionInMs(),
                positionInMs,
                skipButtonPresses,
                skipSegment ?: ""
            )
            _playerEventStream.onNext(event)
        }
    }
}
