/*
 * Copies one VAST wrapper ad into the SingleVast view once, at construction: impressions, errors,
 * verifications, and the first creative's linear tracking events and duration. It also keeps the
 * next ad tag URI and the ad type derived from it.
 */
package com.valbelio.itvplayer.vast.single

import com.valbelio.itvplayer.core.model.ad.AdType
import com.valbelio.itvplayer.vast.VastService
import com.valbelio.itvplayer.vast.extensions.isAdVerifications
import com.valbelio.itvplayer.vast.raw.Ad
import com.valbelio.itvplayer.vast.raw.Error
import com.valbelio.itvplayer.vast.raw.Impression
import com.valbelio.itvplayer.vast.raw.TrackingEvent
import com.valbelio.itvplayer.vast.raw.Verification

class VastWrapper(ad: Ad) : SingleVast {

    override val trackingEvents = ArrayList<TrackingEvent>()
    override val impressions = ArrayList<Impression>()
    override val errors = ArrayList<Error>()
    override val adVerifications = ArrayList<Verification>()
    val nextUri: String?
    val type: AdType?
    override val duration: String

    init {
        impressions.addAll(ad.wrapper.impressions)
        errors.addAll(ad.wrapper.errors)
        // Verifications from an AdVerifications extension take precedence over the wrapper's own list
        val extension = ad.wrapper.extensions.firstOrNull { it.isAdVerifications() }
        // Once an extension is found, addAll returns a non-null Boolean, so the wrapper's list is
        // skipped even if the extension holds no verifications.
        extension?.let { adVerifications.addAll(it.adVerifications) } ?: ad.wrapper.adVerification?.let { adVerifications.addAll(it) }
        // A URI like "a b" becomes "a%20b"; a missing tag leaves both nextUri and type null.
        nextUri = ad.wrapper.vastAdTagUri?.replace(" ", "%20")
        type = nextUri?.let { VastService.getAdvertTypeFromUri(it) }
        ad.wrapper.creatives.firstOrNull()?.linear?.trackingEvents?.let { trackingEvents.addAll(it) }
        // Only the first creative is read; if it has no linear duration, the value is the string
        // "0".
        duration = ad.wrapper.creatives.firstOrNull()?.linear?.duration ?: "0"
    }
}
