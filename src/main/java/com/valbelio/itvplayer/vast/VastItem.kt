/*
 * Builds one ad's playback data from a chain of VAST documents. Each wrapper adds its type and its
 * error, tracking and impression entries. The full document then also sets the id, media,
 * captions, click-through, duration and skip settings. The three lists only ever grow across calls
 * and are exposed as copies.
 */
package com.valbelio.itvplayer.vast

import com.valbelio.itvplayer.core.domain.utils.time.TimeUtils
import com.valbelio.itvplayer.core.model.ad.AdClickThrough
import com.valbelio.itvplayer.core.model.ad.AdError
import com.valbelio.itvplayer.core.model.ad.AdImpression
import com.valbelio.itvplayer.core.model.ad.AdType
import com.valbelio.itvplayer.core.model.ad.Event
import com.valbelio.itvplayer.core.model.ad.EventItem
import com.valbelio.itvplayer.vast.raw.model.Impression
import com.valbelio.itvplayer.vast.raw.model.TrackingEvent
import com.valbelio.itvplayer.vast.single.model.FullVast
import com.valbelio.itvplayer.vast.single.model.SingleVast
import com.valbelio.itvplayer.vast.single.model.VastWrapper
import com.valbelio.itvplayer.vast.utils.EventItemFactory
import java.net.URL

class VastItem {

    /**
     * Stays empty until setFullVast runs.
     */
    var id = ""
        private set

    /**
     * Each read returns a new list from toList, so callers cannot change the internal ones.
     */
    val errors: List<AdError>
        get() = adErrors.toList()

    val impressions: List<AdImpression>
        get() = adImpressions.toList()

    val events: List<Event>
        get() = adEvents.toList()

    var mediaUrl: String? = null
        private set

    var clickThrough: AdClickThrough? = null
        private set

    var isSkipAd = false
        private set

    var duration = 0L
        private set

    var captionsUrl: String? = null
        private set

    /**
     * Every append or setFullVast call overwrites this, so the last call decides the value.
     */
    var type: AdType? = null

    var skipOffset: Long? = null
        private set

    var skipButtonClickedTrackingUrls: List<URL> = listOf()
        private set

    var skipButtonShownTrackingUrls: List<URL> = listOf()
        private set

    /**
     * These lists are never cleared, so calling the same document twice adds duplicate entries.
     */
    private val adErrors = ArrayList<AdError>()

    private val adEvents = ArrayList<Event>()

    private val adImpressions = ArrayList<AdImpression>()

    fun appendVastWrapper(vastWrapper: VastWrapper) {
        type = vastWrapper.type
        adErrors.addAll(extractErrorsFrom(vastWrapper))
        adEvents.addAll(extractTrackingEventsFrom(vastWrapper))
        adImpressions.addAll(extractImpressionsFrom(vastWrapper))
    }

    fun setFullVast(fullVast: FullVast, url: String, timeUtils: TimeUtils) {

        id = fullVast.adId
        // The type comes from the request URL and replaces any type a wrapper set.
        type = VastService.getAdvertTypeFromUri(url)

        mediaUrl = fullVast.mediaFileUrl

        captionsUrl = fullVast.captionsUrl

        clickThrough = fullVast.clickThrough

        isSkipAd = fullVast.isSkipAd

        // This must run before the skip offset is parsed, because that offset is checked against
        // it. A duration that fails to parse becomes 1 ms instead of throwing. For example,
        // "00:00:30" gives 30000.
        duration = try {
            timeUtils.convertDurationToMillis(fullVast.duration, "HH:mm:ss")
        } catch (e: IllegalArgumentException) {
            FALLBACK_AD_DURATION
        }

        // This is null when the document has no offset, when the offset can't be parsed, or when
        // it lies past the duration.
        skipOffset = fullVast.skipOffset?.let { offset ->
            parseSkipOffset(offset, duration, timeUtils)
        }

        skipButtonShownTrackingUrls = fullVast.skipButtonShownTrackingUrls
        skipButtonClickedTrackingUrls = fullVast.skipButtonClickedTrackingUrls

        adErrors.addAll(extractErrorsFrom(fullVast))
        adEvents.addAll(extractTrackingEventsFrom(fullVast))
        adImpressions.addAll(extractImpressionsFrom(fullVast))
    }

    // Accepts either a percentage of the duration ("25%") or an "HH:mm:ss" time; offsets past the duration are dropped.
    private fun parseSkipOffset(raw: String, durationMillis: Long, timeUtils: TimeUtils): Long? =
        if (raw.endsWith("%")) {
            // With a duration of 30000, "25%" gives 30000 * 25 / 100 = 7500. "100%" is turned down
            // by the second takeIf, and "150%" or "abc%" also give null.
            raw.trimEnd('%').toIntOrNull()
                ?.takeIf { it in SKIP_OFFSET_PERCENTAGE_RANGE }
                ?.takeIf { it != SKIP_OFFSET_PERCENTAGE_MAX }
                ?.let { durationMillis * it / SKIP_OFFSET_PERCENTAGE_MAX }
        } else {
            // With a duration of 5000, "00:00:10" gives 10000, which the final takeIf then drops.
            try {
                timeUtils.convertDurationToMillis(raw, "HH:mm:ss")
            } catch (e: IllegalArgumentException) {
                null
            }
        }?.takeIf { it <= durationMillis }

    @Suppress("KDocMissingDocumentation")
    companion object {
        private const val FALLBACK_AD_DURATION = 1L
        private val SKIP_OFFSET_PERCENTAGE_RANGE = (0..100)
        private const val SKIP_OFFSET_PERCENTAGE_MAX = 100
    }

    /**
     * URLs are trimmed before the factory sees them, and entries it returns null for are skipped.
     */
    private fun extractErrorsFrom(singleVast: SingleVast): List<AdError> =
        singleVast.errors
            .mapNotNull { EventItemFactory.createAdError(it.url?.trim()) }

    private fun extractImpressionsFrom(singleVast: SingleVast): List<AdImpression> =
        singleVast.impressions
            .mapNotNull { EventItemFactory.createImpressionEvent(it.value?.trim()) }

    /**
     * Both the event type and its URL are trimmed, and events the factory turns down are skipped.
     */
    private fun extractTrackingEventsFrom(singleVast: SingleVast): List<EventItem> =
        singleVast.trackingEvents
            .mapNotNull { EventItemFactory.createTrackingEvent(it.type.trim(), it.value?.trim()) }
}
