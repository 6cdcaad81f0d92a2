/*
 * Turns raw tracking strings into ad model objects for errors, impressions and tracking events.
 * Each public method returns null instead of an object when the URL cannot be built. Tracking
 * events also need one of five type names, matched ignoring case.
 */
package com.valbelio.itvplayer.vast.utils

import com.valbelio.itvplayer.core.model.ad.AdError
import com.valbelio.itvplayer.core.model.ad.AdImpression
import com.valbelio.itvplayer.core.model.ad.Event
import com.valbelio.itvplayer.core.model.ad.EventItem
import java.net.MalformedURLException
import java.net.URL

object EventItemFactory {

    /**
     * A string that the URL constructor rejects with MalformedURLException yields null; other
     * exceptions are not caught here.
     */
    private fun createUrl(urlAsString: String?): URL? = try {
        URL(urlAsString)
    } catch (e: MalformedURLException) {
        null
    }

    /**
     * Null or empty gives null. For example, "MIDPOINT" and "midpoint" both map to MIDPOINT, while
     * a name such as "pause" gives null.
     */
    private fun findEventType(type: String?): Event.Type? {
        if (type.isNullOrEmpty()) return null

        return when {
            type.equals("start", true) -> {
                Event.Type.START
            }
            type.equals("firstQuartile", true) -> {
                Event.Type.FIRSTQUARTILE
            }
            type.equals("midpoint", true) -> {
                Event.Type.MIDPOINT
            }
            type.equals("thirdQuartile", true) -> {
                Event.Type.THIRDQUARTILE
            }
            type.equals("complete", true) -> {
                Event.Type.COMPLETE
            }
            else -> null
        }
    }

    fun createAdError(urlAsString: String?): AdError? {
        val url = createUrl(urlAsString) ?: return null

        return AdError(url)
    }

    fun createImpressionEvent(urlAsString: String?): AdImpression? {
        val url = createUrl(urlAsString) ?: return null

        return AdImpression(url)
    }

    /**
     * The type is checked before the URL, so an unknown type returns null without parsing the URL.
     */
    fun createTrackingEvent(type: String?, url: String?): EventItem? {
        val eventType = findEventType(type) ?: return null
        val eventUrl = createUrl(url) ?: return null

        return EventItem(eventType, eventUrl)
    }
}
