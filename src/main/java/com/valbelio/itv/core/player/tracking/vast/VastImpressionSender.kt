/*
 * Fires VAST impression tracking requests through the HTTP client. sendFor picks the timing. An ad
 * that is not a skip ad defers its impressions to the player's media-start callback. A skipped ad
 * fires them at once, or, when it has none, fires its error urls instead. Each url becomes one
 * request, and no response is read here.
 */
package com.valbelio.itv.core.player.tracking.vast

import androidx.media3.exoplayer.ExoPlayer

import com.valbelio.itv.core.player.utils.onMediaStart
import com.valbelio.itvplayer.core.domain.infrastructure.logging.DebugLog
import com.valbelio.itvplayer.core.domain.infrastructure.networking.HttpClient
import com.valbelio.itvplayer.core.domain.infrastructure.networking.HttpRequest
import com.valbelio.itvplayer.core.model.ad.AdItem

import javax.inject.Inject

/**
 * Object used to send VastImpressions.
 *
 * @param httpClient HttpClient used to send impressions.
 */
class VastImpressionSender @Inject constructor(private val httpClient: HttpClient) {

    fun sendImpressions(adItem: AdItem) {
        DebugLog.d(
            "VastImpressionSender",
            "sent Skip:${adItem.isSkipAd}, ${adItem.impressions}"
        )
        // Every impression url is fired in list order, duplicates included, and an empty list
        // fires nothing.
        adItem.impressions
            .forEach { impression -> httpClient.fire(HttpRequest.Builder(impression.url.toString()).build()) }
    }

    fun sendFor(player: ExoPlayer, adItem: AdItem) {
        if (!adItem.isSkipAd) {
            // The impressions are sent from the onMediaStart callback rather than immediately.
            player.onMediaStart { sendImpressions(adItem) }
        } else if (adItem.impressions.isEmpty()) {
            DebugLog.d(
                "VastImpressionSender",
                "sent Skip:${adItem.isSkipAd}, ${adItem.adErrors}"
            )

            // A skipped ad without impressions reports its error urls instead
            adItem.adErrors.forEach { error -> httpClient.fire(HttpRequest.Builder(error.url.toString()).build()) }

        } else {
            // A skipped ad that has impressions fires them right away, without waiting for
            // playback.
            sendImpressions(adItem)
        }
    }
}
