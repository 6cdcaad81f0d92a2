/*
 * Turns one inline VAST Ad into a playable ad by reading the first creative's linear part for
 * tracking, duration, media file and click-through, and the inline section for impressions, errors
 * and verifications. All values are set during construction in declaration order, and the final
 * init check rejects an ad with no media URL unless its id marks it as a skip ad.
 */
package com.valbelio.itvplayer.vast.single

import com.valbelio.itvplayer.core.model.ad.AdClickThrough
import com.valbelio.itvplayer.vast.extensions.isAdVerifications
import com.valbelio.itvplayer.vast.extensions.isSupportedPromptExtension
import com.valbelio.itvplayer.vast.raw.Ad
import com.valbelio.itvplayer.vast.raw.TrackingEvent
import com.valbelio.itvplayer.vast.raw.Verification
import com.valbelio.itvplayer.vast.utils.MediaFileUrlExtractor
import java.text.ParseException

/**
 * A "full", not a wrapper vast, this vast has everything needed to play an ad at this point.
 */
open class FullVast(ad: Ad, mediaFileUrlExtractor: MediaFileUrlExtractor) : SingleVast {

    companion object {
        private const val SKIPAD_AD_ID = "SKIPAD"
        private const val DEFAULT_EMPTY_DURATION = "0"
    }

    private val inLine = ad.inLine
    private val linear = inLine?.creatives?.firstOrNull()?.linear
    override val trackingEvents: List<TrackingEvent> = linear?.trackingEvents ?: emptyList()
    override val impressions = inLine?.impressions?.toList() ?: emptyList()
    override val errors = inLine?.errors ?: emptyList()
    /**
     * The first extension that passes isAdVerifications wins; if none matches, or it carries no
     * verifications, the inline section's own list is used.
     */
    override val adVerifications: List<Verification> = inLine
        ?.extensions
        ?.firstOrNull { it.isAdVerifications() }
        ?.adVerifications
        ?: inLine?.adVerifications ?: emptyList()

    override val duration: String = linear?.duration ?: DEFAULT_EMPTY_DURATION
    val mediaFileUrl: String? = mediaFileUrlExtractor.extract(linear)
    val adId: String = ad.id
    /**
     * extractClickThrough reads linear and inLine, so both must be declared above this line or
     * they would still be null here.
     */
    val clickThrough: AdClickThrough? = extractClickThrough()
    val isSkipAd = adId.equals(SKIPAD_AD_ID, ignoreCase = true)

    constructor(ad: Ad) : this(ad, MediaFileUrlExtractor())

    private fun extractClickThrough(): AdClickThrough? {

        // Without a click-through there is no AdClickThrough, even when a prompt extension exists.
        val firstClickThrough = linear?.clickThroughs?.firstOrNull() ?: return null

        // The last supported prompt extension provides the prompt
        val promptValue =
            (inLine?.extensions ?: emptyList()).lastOrNull { it.isSupportedPromptExtension() }?.prompt

        return AdClickThrough(firstClickThrough.value, promptValue)
    }

    init {
        if (mediaFileUrl == null && !isSkipAd) {
            throw ParseException("Media file url is null", 0)
        }
    }
}
