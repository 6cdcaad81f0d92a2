package com.valbelio.itvplayer.features.playlistplayer.adhandling

import com.valbelio.itvplayer.entities.ad.AdItem

/**
 * Defines the API for communicating errors with an ad to the ad servers.
 */
interface AdErrorSender {

    /**
     * Sends an error to the ad servers for an [AdItem].
     */
    fun sendFor(adItem: AdItem?)
}
