/*
 * Maps the receiver's MediaStatus player state code to CastPlayerState; any other code, such as
 * PLAYER_STATE_UNKNOWN, becomes Unknown.
 */
package com.valbelio.itvplayer.core.cast.internals.dataparser

import com.google.android.gms.cast.MediaStatus
import com.valbelio.itvplayer.core.cast.model.CastPlayerState
import javax.inject.Inject

/**
 * Holds no state, so one instance can serve any caller.
 */
class PlayerStateMapper @Inject constructor() {

    fun map(playerState: Int): CastPlayerState = when (playerState) {
        MediaStatus.PLAYER_STATE_IDLE -> CastPlayerState.Idle
        MediaStatus.PLAYER_STATE_PLAYING -> CastPlayerState.Playing
        MediaStatus.PLAYER_STATE_PAUSED -> CastPlayerState.Paused
        MediaStatus.PLAYER_STATE_BUFFERING -> CastPlayerState.Buffering
        MediaStatus.PLAYER_STATE_LOADING -> CastPlayerState.Loading
        else -> CastPlayerState.Unknown
    }
}
