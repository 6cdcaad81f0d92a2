package com.valbelio.itvplayer.features.playlistplayer.adhandling

import com.valbelio.itvplayer.entities.ad.AdItem
import com.valbelio.itvplayer.infrastructure.networking.HttpClient
import com.valbelio.itvplayer.infrastructure.networking.HttpMethod
import com.valbelio.itvplayer.infrastructure.networking.HttpRequest
import java.net.HttpURLConnection

/**
 * An implementation of [AdContentChecker] that uses a [HttpClient] to validate a [AdItem].
 * It is considered valid if a HEAD response to the ad item [AdItem.mediaUrl] return a status code
 * of 200 otherwise it is deemed invalid.
 *
 */
class AdContentCheckerImpl(private val httpClient: HttpClient) : AdContentChecker {

    override fun execute(adItem: AdItem, callback: AdContentChecker.Callback) {
        val url = adItem.mediaUrl
        if (url != null) {
            // Only status 200 counts as valid. Any other status, even another 2xx, and any failed
            // request report invalid, so each execute calls back exactly once.
            httpClient.call(HttpRequest(url, HttpMethod.HEAD))
                .subscribe(
                    { result -> if (result.statusCode == HttpURLConnection.HTTP_OK) callback.valid() else callback.invalid() },
                    { callback.invalid() }
                )
        } else {
            // With no media URL, no request is made and the ad is invalid straight away.
            callback.invalid()
        }
    }
}
