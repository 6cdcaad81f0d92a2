package com.valbelio.itvplayer.features.player

/**
 * Class to hold information regarding why a [com.valbelio.itvplayer.features.player.Player] has
 * produced an error.
 */
data class PlayerError(val errorCode: Int, val errorMessage: String, val cause: Throwable)
