/*
 * Reports an ad item's errors by firing one HTTP request per error URL through the shared client;
 * a null ad item sends nothing.
 */
package com.valbelio.itvplayer.features.playlistplayer

import com.valbelio.itvplayer.entities.ad.AdError
import com.valbelio.itvplayer.entities.ad.AdItem
import com.valbelio.itvplayer.features.playlistplayer.adhandling.AdErrorSender
import com.valbelio.itvplayer.infrastructure.networking.HttpClient
import com.valbelio.itvplayer.infrastructure.networking.HttpRequest

class AdErrorSenderImpl(
  private val httpClient: HttpClient
) : AdErrorSender {

  override fun sendFor(adItem: AdItem?) {
    adItem?.let { sendErrors(it) }
  }

  private fun sendErrors(adItem: AdItem) {
    adItem.adErrors.forEach { sendError(it) }
  }

  /**
   * Each request carries only the error's URL, and nothing from the fire call is read back here.
   */
  private fun sendError(error: AdError) {
    httpClient.fire(
      HttpRequest.Builder(
        url = error.url.toString()
      ).build()
    )
  }
}
