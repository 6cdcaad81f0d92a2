/*
 * Contract that turns one player info snapshot into a list of zero or more TransitionEvent values.
 */
package com.valbelio.itvplayer.tracking.pes.detector

import com.valbelio.itvplayer.features.playlistplayer.PlaylistPlayer

interface TransitionEventDetector {
  fun detectEvents(playerInfo: PlaylistPlayer.Info): List<TransitionEvent>
}
