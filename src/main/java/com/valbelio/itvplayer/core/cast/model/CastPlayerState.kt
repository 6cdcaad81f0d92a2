package com.valbelio.itvplayer.core.cast.model

/**
 * State of the Chromecast receiver's player, one per receiver `MediaStatus.PLAYER_STATE_*` value.
 */
enum class CastPlayerState { Unknown, Idle, Playing, Paused, Buffering, Loading }
