package com.valbelio.itvplayer.features.playlistplayer.adhandling

import com.valbelio.itvplayer.entities.ad.Event
import com.valbelio.itvplayer.features.player.Player

/**
 * Tracks the playback of a video asset in order to emit events to the ad servers.
 */
interface AdEventSender {

    /**
     * Used for tracking the playback of an ad in order to emit ad events to the ad servers
     * as well as tracking events for Open Measurement.
     */
    fun sendFor(adEvents: List<Event>, duration: Long, playerControls: Player.Controls)

    /**
     * Cleans up any resources
     */
    fun release()
}
