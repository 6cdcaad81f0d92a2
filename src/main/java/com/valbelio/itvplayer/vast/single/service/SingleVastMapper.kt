/*
 * Turns raw VAST Ad elements into SingleVast models. An ad with a wrapper becomes a VastWrapper
 * that points at the next tag URI. Any other ad becomes a FullVast holding the media URL,
 * captions, click-through, skip data and tracking lists, and an error-only response becomes a
 * placeholder FullVast. Both paths read only the first creative's linear. They prefer
 * verifications from an ad-verification extension over the element's own list, and they pass every
 * URL-bearing list through the map helpers, which trim values and drop entries left blank.
 */
package com.valbelio.itvplayer.vast.single.service

import com.valbelio.itvplayer.core.model.ad.AdClickThrough
import com.valbelio.itvplayer.vast.VastService
import com.valbelio.itvplayer.vast.raw.model.Ad
import com.valbelio.itvplayer.vast.raw.model.ClosedCaptionFile
import com.valbelio.itvplayer.vast.raw.model.Error
import com.valbelio.itvplayer.vast.raw.model.Impression
import com.valbelio.itvplayer.vast.raw.model.JavascriptResource
import com.valbelio.itvplayer.vast.raw.model.TrackingEvent
import com.valbelio.itvplayer.vast.raw.model.Verification
import com.valbelio.itvplayer.vast.raw.model.VerificationParameters
import com.valbelio.itvplayer.vast.single.model.FullVast
import com.valbelio.itvplayer.vast.single.model.SingleVast
import com.valbelio.itvplayer.vast.single.model.VastWrapper
import com.valbelio.itvplayer.vast.utils.MediaFileUrlExtractor
import java.net.MalformedURLException
import java.net.URL
import java.text.ParseException

@SuppressWarnings("TooManyFunctions")
internal class SingleVastMapper(
    private val mediaFileUrlExtractor: MediaFileUrlExtractor = MediaFileUrlExtractor()
) {
    /**
     * Placeholder for a response with no ads: it has an empty id, no media, isSkipAd set and a
     * zero duration. Only the error URLs carry over, after trimming.
     */
    operator fun invoke(errors: List<Error>): SingleVast =
        FullVast(
            adId = "",
            mediaFileUrl = null,
            captionsUrl = null,
            clickThrough = null,
            isSkipAd = true,
            skipOffset = null,
            errors = mapErrors(errors),
            impressions = emptyList(),
            trackingEvents = emptyList(),
            adVerifications = emptyList(),
            duration = DEFAULT_EMPTY_DURATION
        )

    operator fun invoke(ad: Ad): SingleVast {
        // The wrapper takes priority, so an ad carrying both wrapper and inLine is treated as a
        // wrapper.
        return if (ad.wrapper != null) {
            createVastWrapper(ad)
        } else {
            createFullVast(ad)
        }
    }

    @SuppressWarnings("ComplexMethod")
    private fun createFullVast(ad: Ad): SingleVast {
        // Only the first creative's linear object is used

        val inLine = ad.inLine
        val creative = inLine?.creatives?.firstOrNull()
        val linear = creative?.linear

        val trackingEvents = linear?.trackingEvents ?: emptyList()
        val impressions = inLine?.impressions?.toList() ?: emptyList()
        val errors = inLine?.errors ?: emptyList()
        // The first matching extension wins. If there is no such extension, or its list is null,
        // the inLine element's own verifications are used.
        val verifications = inLine?.extensions?.find { it.isAdVerifications() }?.adVerifications ?: inLine?.adVerifications ?: emptyList()
        val duration = linear?.duration ?: DEFAULT_EMPTY_DURATION

        // Only the first customtracking extension is read, and its events are then split by type
        // into the two skip-button URL lists.
        val embeddedCustomTrackingEvents = inLine
            ?.extensions
            ?.firstOrNull { it.type.equals(ATTRIBUTE_TYPE_CUSTOM_TRACKING, ignoreCase = true) }
            ?.trackingEvents ?: emptyList()

        var mediaFile: String?
        var skipOffset: String?
        var captionsUrl: String?
        val preludeCustomTrackingUrls =
            extractCustomTrackingUrls(embeddedCustomTrackingEvents, CUSTOM_TRACKING_EVENT_SKIP_BUTTON_SHOWN)
        val postSkipCustomTrackingUrls =
            extractCustomTrackingUrls(embeddedCustomTrackingEvents, CUSTOM_TRACKING_EVENT_SKIP_BUTTON_CLICKED)

        mediaFile = mediaFileUrlExtractor.extract(linear)
        skipOffset = linear?.skipOffset
        // The match is a case-insensitive substring test, so an id such as "preroll-skipad-1"
        // marks a skip ad.
        val canSkip = ad.id.contains(SKIPAD_AD_ID, ignoreCase = true)

        // A skip ad may lack media, but any other ad without a media URL aborts mapping. Inside
        // the Rx map in SingleVastServiceImpl, this ends that Single with an error.
        if (mediaFile == null && !canSkip) throw ParseException("Media file url is null", 0)

        val closedCaptionFiles = linear?.mediaFiles?.closedCaptionFiles ?: emptyList()
        captionsUrl = extractCaptionsUrl(closedCaptionFiles)
        val clickThroughInfo = extractClickThrough(ad)
        return FullVast(
            adId = ad.id,
            mediaFileUrl = mediaFile,
            captionsUrl = captionsUrl,
            clickThrough = clickThroughInfo,
            isSkipAd = canSkip,
            skipOffset = skipOffset,
            trackingEvents = mapTrackingEvents(trackingEvents),
            impressions = mapImpressions(impressions),
            errors = mapErrors(errors),
            adVerifications = mapVerifications(verifications),
            duration = duration,
            skipButtonShownTrackingUrls = preludeCustomTrackingUrls,
            skipButtonClickedTrackingUrls = postSkipCustomTrackingUrls
        )
    }

    @SuppressWarnings("ComplexMethod")
    private fun createVastWrapper(ad: Ad): SingleVast {
        // invoke only routes here when wrapper is non-null.
        val wrapper = ad.wrapper!!

        // Same precedence as the inLine case: extension verifications first, then the wrapper's
        // own list.
        val verifications = wrapper.extensions.find {
            it.isAdVerifications()
        }?.adVerifications ?: wrapper.verifications

        val adServingUrl = wrapper.vastAdTagUri
            ?.trim()
            ?.replace(SPACE, URLENCODED_SPACE)

        // Null when the wrapper has no tag URI.
        val adType = adServingUrl?.let { VastService.getAdvertTypeFromUri(it) }

        // Wrappers keep only tracking data and duration from the first creative's linear; media,
        // captions and click-through are not read here.
        val linear = wrapper.creatives.firstOrNull()?.linear
        val trackingEvents = linear?.trackingEvents ?: emptyList()
        val duration = linear?.duration ?: DEFAULT_EMPTY_DURATION

        return VastWrapper(
            type = adType,
            nextUri = adServingUrl,
            trackingEvents = mapTrackingEvents(trackingEvents),
            impressions = mapImpressions(wrapper.impressions),
            errors = mapErrors(wrapper.errors),
            adVerifications = mapVerifications(verifications),
            duration = duration
        )
    }

    /**
     * The type must equal the TTML MIME type exactly, case included. The chosen value is trimmed
     * but not checked for blankness.
     */
    private fun extractCaptionsUrl(closedCaptionFiles: List<ClosedCaptionFile>): String? =
        closedCaptionFiles.firstOrNull { it.type == CLOSED_CAPTION_TYPE_TTML }
            ?.value
            ?.trim()

    private fun extractClickThrough(ad: Ad): AdClickThrough? {
        val linear = ad.inLine?.creatives?.firstOrNull()?.linear
        // Returns null when the first creative's linear has no click-through, so a prompt alone
        // never produces an AdClickThrough.
        val clickThrough = linear?.getClickThroughs()?.firstOrNull() ?: return null
        // asReversed makes the last supported prompt extension win.
        val promptExtension = ad.inLine?.extensions?.asReversed()
            ?.firstOrNull { it.isSupportedPromptExtension() }
        val prompt = promptExtension?.prompt?.trim()
        return AdClickThrough(
            url = clickThrough.value.trim(),
            displayText = prompt?.trim()
        )
    }

    /**
     * Event types match case-insensitively. Null values and values that java.net.URL rejects are
     * dropped, so "not a url" is skipped rather than failing the mapping.
     */
    private fun extractCustomTrackingUrls(
        trackingEvents: List<TrackingEvent>,
        eventType: String
    ): List<URL> =

        trackingEvents
            .filter { it.type.equals(eventType, ignoreCase = true) }
            .mapNotNull { event ->
                event.value
                    ?.trim()
                    ?.let { try { URL(it) } catch (e: MalformedURLException) { null } }
            }

    companion object {

        private const val SKIPAD_AD_ID = "SKIPAD"

        private const val DEFAULT_EMPTY_DURATION = "0"

        private const val CLOSED_CAPTION_TYPE_TTML = "application/ttml+xml"

        private const val ATTRIBUTE_TYPE_CUSTOM_TRACKING = "customtracking"

        private const val SPACE = " "
        private const val URLENCODED_SPACE = "%20"

        /**
         * Custom tracking event types whose URLs fill the skip-button-shown and
         * skip-button-clicked lists.
         */
        const val CUSTOM_TRACKING_EVENT_SKIP_BUTTON_SHOWN = "skipbuttonshown"

        const val CUSTOM_TRACKING_EVENT_SKIP_BUTTON_CLICKED = "skipbuttonclicked"
    }

    private fun mapErrors(errors: List<Error>) =
        errors.mapNotNull { it
            .copy(url = it.url?.trim()
                .takeIf { !it.isNullOrBlank() })
            .takeIf { !it.url.isNullOrBlank() } }

    /**
     * The id is trimmed but kept even when blank. Only a null or blank value drops the impression.
     */
    private fun mapImpressions(impression: List<Impression>) =
        impression.mapNotNull { it.copy(
            id = it.id?.trim(),
            value = it.value?.trim()
                .takeIf { !it.isNullOrBlank() })
            .takeIf { !it.value.isNullOrBlank() } }

    /**
     * Null when the resource is absent or its trimmed value is blank.
     */
    private fun mapJavascriptResource(javascriptResource: JavascriptResource?) =
        javascriptResource?.copy(
            value = javascriptResource.value?.trim().takeIf { !it.isNullOrBlank() })
            ?.takeIf { !it.value.isNullOrBlank() }

    private fun mapTrackingEvents(trackingEvents: List<TrackingEvent>) =
        trackingEvents.mapNotNull { it.copy(
            value = it.value?.trim().takeIf { !it.isNullOrBlank() })
            .takeIf { !it.value.isNullOrBlank() } }

    /**
     * Same rule as mapJavascriptResource: null for absent or blank parameters.
     */
    private fun mapVerificationParameters(verificationParameters: VerificationParameters?) =
        verificationParameters?.copy(
            value = verificationParameters.value?.trim().takeIf { !it.isNullOrBlank() })
            ?.takeIf { !it.value.isNullOrBlank() }

    /**
     * A verification survives if, after cleaning, it still has a resource, parameters or at least
     * one tracking event. Otherwise it is dropped.
     */
    private fun mapVerifications(verifications: List<Verification>) =
        verifications.mapNotNull { verification -> verification.copy(
            javascriptResource = mapJavascriptResource(verification.javascriptResource),
            verificationParameters = mapVerificationParameters(verification.verificationParameters),
            trackingEvents = mapTrackingEvents(verification.trackingEvents))
            .takeIf { with (it) { javascriptResource != null
                    || verificationParameters != null
                    || trackingEvents.isNotEmpty() }
            } }
}
