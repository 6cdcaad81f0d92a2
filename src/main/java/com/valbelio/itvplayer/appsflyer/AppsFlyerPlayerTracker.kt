/*
 * Defines how a player's lifecycle drives AppsFlyer consumption tracking: initializeTracking takes
 * the player info and event stream, then start, pause and stop control timing.
 */
package com.valbelio.itvplayer.appsflyer

import com.valbelio.itvplayer.features.playlistplayer.PlaylistPlayer
import com.valbelio.itvplayer.features.playlistplayer.events.PlaylistPlayerEvent
import io.reactivex.Observable

interface AppsFlyerPlayerTracker {

    fun initializeTracking(
        playerInfo: PlaylistPlayer.Info,
        playerEventObservable: Observable<PlaylistPlayerEvent>
    )

    fun startTracking()

    fun pauseTracking()

    fun stopTracking()
}
