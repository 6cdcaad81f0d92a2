/*
 * Decides from player position whether a stream lags behind its live window.
 */
package com.valbelio.itvplayer.exoplayer

interface LiveWindowChecker : EventListenerAdapter {
  fun isStreamBehindLiveWindow(playerPosition: Long): Boolean
}
