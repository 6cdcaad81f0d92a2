/*
 * Contract for detectors that inspect each player info update and may return an event or null.
 */
package com.valbelio.itvplayer.features.playlistplayer.eventdetectors

import com.valbelio.itvplayer.features.playlistplayer.PlaylistPlayer
import com.valbelio.itvplayer.features.playlistplayer.events.PlaylistPlayerEvent

interface EventDetector {

    fun detect(playlistPlayerInfo: PlaylistPlayer.Info): PlaylistPlayerEvent?
}
