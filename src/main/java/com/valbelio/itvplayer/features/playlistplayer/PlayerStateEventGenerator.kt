package com.valbelio.itvplayer.features.playlistplayer

import com.valbelio.itvplayer.features.playlistplayer.events.PlaylistPlayerEvent

import io.reactivex.Observable

/**
 * Generate [PlaylistPlayerEvent] from Player state information. This gets [Player.Info]
 * from the willRequestStateInfo callback made by [Player.PlayerStateCallback], sort them and
 * construct it to [PlaylistPlayerEvent] and broadcast it from [PlaylistPlayer].
 */
interface PlayerStateEventGenerator {
    /**
     * Hot [Observable] Stream for [PlaylistPlayerEvent] to be consumed after generation.
     */
    val playerEventStream: Observable<PlaylistPlayerEvent>

    /**
     * A callback for Playlist player from player to receive the player [PlaylistPlayer.Info] that
     * include information about the current state of the player.
     * SignalsWILL_REQUEST when playlist player requests for player state information.
     */
    fun onPlayerStateChanged(playerInfo: PlaylistPlayer.Info)

    /**
     * A callback for Playlist player from exoplayer directly to notify seek position when
     * a seek operation was done exclusively by user.
     * @param positionInMs Destination seek position by user action.
     */
    fun seekRequested(
            positionInMs: Long,
            skipButtonPresses: Int,
            skipSegment: String? = ""
    )
}
