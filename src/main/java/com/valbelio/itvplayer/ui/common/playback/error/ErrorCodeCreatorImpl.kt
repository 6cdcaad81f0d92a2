/*
 * Shifts each error type into its own range: player codes are zero-padded to three digits (7 gives
 * "007"), playlist service codes gain 1000 (42 gives "1042"), unexpected ones gain 2000.
 */
package com.valbelio.itvplayer.ui.common.playback.error

import com.valbelio.itvplayer.features.playlistplayer.PlayerErrorType

class ErrorCodeCreatorImpl : ErrorCodeCreator {
  override fun create(playerErrorType: PlayerErrorType, errorCode: Int): String {
    return when (playerErrorType) {
      PlayerErrorType.PLAYER -> String.format("%03d", errorCode)
      PlayerErrorType.PLAYLIST_SERVICE -> (errorCode + 1000).toString()
      PlayerErrorType.UNEXPECTED -> (errorCode + 2000).toString()
    }
  }
}
