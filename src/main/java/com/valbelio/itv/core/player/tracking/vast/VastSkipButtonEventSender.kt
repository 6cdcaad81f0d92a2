package com.valbelio.itv.core.player.tracking.vast

import com.valbelio.itvplayer.core.domain.infrastructure.networking.HttpClient
import com.valbelio.itvplayer.core.domain.infrastructure.networking.HttpRequest
import com.valbelio.itvplayer.core.model.ad.AdItem

import java.net.URL

import javax.inject.Inject

/**
 * Fires an ad's skip button tracking urls when the button is shown and when it is clicked.
 */
class VastSkipButtonEventSender @Inject constructor(private val httpClient: HttpClient) {

    fun onSkipButtonShown(adItem: AdItem) = fire(adItem.skipButtonShownTrackingUrls)

    fun onSkipButtonClicked(adItem: AdItem) = fire(adItem.skipButtonClickedTrackingUrls)

    private fun fire(urls: List<URL>) {
        urls.forEach { url -> httpClient.fire(HttpRequest.Builder(url.toString()).build()) }
    }
}
