/*
 * Logs an ad's error entries and then fires one HTTP request per entry URL through the injected
 * client. An ad with no error entries sends nothing.
 */
package com.valbelio.itv.core.player.tracking.vast

import com.valbelio.itvplayer.core.domain.infrastructure.logging.DebugLog
import com.valbelio.itvplayer.core.domain.infrastructure.networking.HttpClient
import com.valbelio.itvplayer.core.domain.infrastructure.networking.HttpRequest
import com.valbelio.itvplayer.core.model.ad.AdItem

import javax.inject.Inject

/**
 * Fires the error urls of an ad that failed to play.
 */
class VastErrorSender @Inject constructor(private val httpClient: HttpClient) {

    fun sendFor(adItem: AdItem) {
        DebugLog.d("VastErrorSender", "sent ${adItem.adErrors}")
        // Requests go out in list order, and a duplicated URL is fired twice.
        adItem.adErrors.forEach { error -> httpClient.fire(HttpRequest.Builder(error.url.toString()).build()) }
    }
}
