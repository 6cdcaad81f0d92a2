package com.valbelio.itvplayer.tracking.barb

/**
 * BARB audience measurement of one playback: [initialize] with the content and the player's
 * measures, then [startTracking] and [stopTracking].
 */
interface BarbManager {
    fun initialize(productionId: String, barbPlaybackType: BarbPlaybackType, playerInfo: PlayerInfo)

    fun startTracking()

    fun stopTracking()
}
