/*
 * Parses VAST XML text into a RawVast tree and then cleans that tree in place. parse runs the
 * shared mapper, and normalize then walks the top-level errors and ads. From each ad it descends
 * through InLine or Wrapper into creatives, linears, media files, tracking events, impressions,
 * extensions and verifications. Most string fields that are null or only whitespace end up null,
 * so callers test for null rather than for empty text, but impressions that carry an id follow a
 * different rule. The mapper is built once, when the object is first used, and every call reuses
 * it.
 */
package com.valbelio.itvplayer.vast.raw.service

import com.valbelio.itvplayer.vast.raw.model.Ad
import com.valbelio.itvplayer.vast.raw.model.Creative
import com.valbelio.itvplayer.vast.raw.model.Error
import com.valbelio.itvplayer.vast.raw.model.Extension
import com.valbelio.itvplayer.vast.raw.model.Impression
import com.valbelio.itvplayer.vast.raw.model.InLine
import com.valbelio.itvplayer.vast.raw.model.Linear
import com.valbelio.itvplayer.vast.raw.model.MediaFile
import com.valbelio.itvplayer.vast.raw.model.RawVast
import com.valbelio.itvplayer.vast.raw.model.TrackingEvent
import com.valbelio.itvplayer.vast.raw.model.Verification
import com.valbelio.itvplayer.vast.raw.model.Wrapper
import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.MapperFeature
import com.fasterxml.jackson.dataformat.xml.JacksonXmlModule
import com.fasterxml.jackson.dataformat.xml.XmlFactory
import com.fasterxml.jackson.dataformat.xml.XmlMapper
import javax.xml.stream.XMLInputFactory

object RawVastXml {

    val mapper = createMapper()

    private fun createMapper(): XmlMapper {
        // Repeated elements are read as flat lists by default, so a property that lives inside a
        // container element, such as Wrapper.creatives, must name its own wrapper.
        val module = JacksonXmlModule().also { it.setDefaultUseWrapper(false) }
        val xmlFactory = run {
            // DTDs and entity expansion are turned off to keep untrusted XML from pulling in external content
            val xmlInputFactory = XMLInputFactory.newInstance().apply {
                setProperty(XMLInputFactory.SUPPORT_DTD, false)
                setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, false)
                setProperty(XMLInputFactory.IS_REPLACING_ENTITY_REFERENCES, false)
            }
            // The XML factory reads through the restricted input factory above, so those settings
            // apply to every parse this mapper does.
            XmlFactory.builder().xmlInputFactory(xmlInputFactory).build()
        }

        return XmlMapper(xmlFactory, module).apply {
            disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES)
            // With constructor-based creators turned off, Jackson does not bind through
            // constructor parameters: it creates the object, assigns each property it finds and
            // leaves the defaults for the rest.
            disable(MapperFeature.INFER_CREATOR_FROM_CONSTRUCTOR_PROPERTIES)
            disable(MapperFeature.AUTO_DETECT_CREATORS)
        }
    }

    /**
     * Only the top-level errors and ads are visited here; each Ad then follows whichever of its
     * InLine or Wrapper branches is non-null.
     */
    private fun normalize(rawVast: RawVast) {
        rawVast.errors.forEach {
            normalizeError(it)
        }
        rawVast.ads.forEach {
            normalizeAd(it)
        }
    }

    private fun normalizeAd(ad: Ad) {
        ad.adTitle = nullIfEmpty(ad.adTitle)
        ad.description = nullIfEmpty(ad.description)
        ad.inLine?.let(::normalizeInLine)
        ad.wrapper?.let(::normalizeWrapper)
    }

    private fun normalizeCreative(creative: Creative) {
        creative.linear?.let(::normalizeLinear)
    }

    private fun normalizeError(error: Error) {
        error.url = nullIfEmpty(error.url)
    }

    private fun normalizeExtension(extension: Extension) {
        extension.prompt = nullIfEmpty(extension.prompt)
        extension.adVerifications.forEach {
            normalizeVerification(it)
        }
    }

    // Impressions with an id keep an empty value instead of null
    private fun normalizeImpression(impression: Impression) {
        // With id "imp1" and no text, value becomes "". With no id and value "  ", value becomes
        // null. A blank value under a non-blank id is kept as it is.
        if (impression.id.isNullOrBlank()) {
            impression.value = nullIfEmpty(impression.value)
        } else {
            if (impression.value == null) {
                impression.value = ""
            }
        }
    }

    private fun normalizeInLine(inLine: InLine) {
        inLine.errors.forEach(::normalizeError)
        inLine.impressions.forEach(::normalizeImpression)
        inLine.creatives.forEach(::normalizeCreative)
        inLine.extensions.forEach(::normalizeExtension)
        inLine.adVerifications.forEach(::normalizeVerification)
    }

    private fun normalizeLinear(linear: Linear) {
        linear.duration = nullIfEmpty(linear.duration)
        linear.trackingEvents.forEach(::normalizeTrackingEvent)
        // The first mediaFiles is a holder object, and its own mediaFiles list holds the entries.
        linear.mediaFiles.mediaFiles.forEach(::normalizeMediaFile)
    }

    private fun normalizeMediaFile(mediaFile: MediaFile) {
        mediaFile.value = nullIfEmpty(mediaFile.value)
    }

    private fun normalizeTrackingEvent(trackingEvent: TrackingEvent) {
        trackingEvent.value = nullIfEmpty(trackingEvent.value)
    }

    private fun normalizeVerification(verification: Verification) {
        // The ?. operators skip the assignment when the resource or parameters element is absent,
        // so no new object is created.
        verification.javascriptResource?.value = nullIfEmpty(verification.javascriptResource?.value)
        verification.verificationParameters?.value = nullIfEmpty(verification.verificationParameters?.value)
        verification.trackingEvents.forEach(::normalizeTrackingEvent)
    }

    private fun normalizeWrapper(wrapper: Wrapper) {
        wrapper.errors.forEach(::normalizeError)
        wrapper.impressions.forEach(::normalizeImpression)
        wrapper.creatives.forEach(::normalizeCreative)
        wrapper.extensions.forEach(::normalizeExtension)
        wrapper.verifications.forEach(::normalizeVerification)
    }

    /**
     * Whitespace-only text counts as empty, so "" and " " both become null, while " x " is
     * returned unchanged rather than trimmed.
     */
    private fun nullIfEmpty(str: String?) = if (str.isNullOrBlank()) null else str

    @Throws(JsonProcessingException::class)
    fun parse(rawXml: String): RawVast {
        // Malformed XML or a type mismatch throws before normalize runs. On success, the same
        // RawVast instance is returned after being rewritten in place.
        return mapper.readValue(rawXml, RawVast::class.java)
            .apply {
                normalize(this)
            }
    }
}
