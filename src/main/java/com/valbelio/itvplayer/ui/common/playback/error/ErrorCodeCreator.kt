/*
 * Turns a player error type and numeric code into a display string.
 */
package com.valbelio.itvplayer.ui.common.playback.error

import com.valbelio.itvplayer.features.playlistplayer.PlayerErrorType

interface ErrorCodeCreator {
  fun create(playerErrorType: PlayerErrorType, errorCode: Int): String
}
