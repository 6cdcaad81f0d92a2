/*
 * Reports a picture-in-picture start or end as a single tracking request. send gathers the area,
 * the advert's generic id, the user id, a timestamp, the player name and the app version into a
 * parameter map. VastUrlBuilder turns that map into a path-style url, and HttpClient fires it.
 * There is no state between calls, so each call sends exactly one request.
 */
package com.valbelio.itv.core.player.tracking.vast

import com.valbelio.itvplayer.core.domain.AppInfoProvider
import com.valbelio.itvplayer.core.domain.infrastructure.networking.HttpClient
import com.valbelio.itvplayer.core.domain.infrastructure.networking.HttpRequest
import com.valbelio.itvplayer.core.domain.repositories.UserRepository
import com.valbelio.itvplayer.core.domain.utils.time.TimeUtils
import com.valbelio.itvplayer.core.model.content.ContentBreak

import javax.inject.Inject

class VastPipEventSender @Inject constructor(
    private val httpClient: HttpClient,
    private val userRepository: UserRepository,
    private val urlBuilder: VastUrlBuilder,
    private val timeUtils: TimeUtils,
    private val appInfoProvider: AppInfoProvider
) {

    /**
     * The regex captures up to the next slash, so an advert url containing /generic=abc/size=x
     * yields abc. A null break, no advert, a null url or no match all fall back to x.
     */
    fun send(isInPipMode: Boolean, contentBreak: ContentBreak?) {
        // The "generic" value of the first advert's url, or "x" when there is none
        val contentAdId = contentBreak?.adverts?.firstOrNull()?.url?.let { url ->
            Regex("generic=([^/]+)").find(url)?.groupValues?.get(1)
        } ?: "x"
        val currentUser = userRepository.user

        // mapOf keeps insertion order, so the url segments follow this order. A logged-out user is
        // sent as nli.
        val params = mapOf(
            "fcid" to VAST_PIP_FCID.toString(),
            "size" to "pip",
            "area" to if (isInPipMode) "pip.start" else "pip.end",
            "generic" to contentAdId,
            "dm" to (currentUser?.id ?: "nli"),
            "random" to timeUtils.now().toString(),
            "player" to PLAYER_VALUE,
            "appversion" to appInfoProvider.appVersionName
        )
        val url = urlBuilder.build(params)
        httpClient.fire(HttpRequest.Builder(url).build())
    }

    private companion object {

        private const val VAST_PIP_FCID = 326018
        private const val PLAYER_VALUE = "ExoPlayer"
        private const val BUILD_TYPE_SEPARATOR = "-"
    }
}
