/*
 * Binds one Verification element: the vendor attribute, an optional JavaScriptResource child, an
 * optional VerificationParameters child and the tracking events.
 */
package com.valbelio.itvplayer.vast.raw.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlElementWrapper
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlRootElement

/**
 * Unlike the unwrapped lists in RawVast, Tracking entries must sit inside a TrackingEvents wrapper
 * element; each Tracking child becomes a TrackingEvent, and missing children leave null or an
 * empty list.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JacksonXmlRootElement(localName = "Verification")
data class Verification(
    @field:JacksonXmlProperty(isAttribute = true, localName = "vendor")
    var vendor: String = "",

    @field:JacksonXmlProperty(localName = "JavaScriptResource")
    var javascriptResource: JavascriptResource? = null,

    @field:JacksonXmlProperty(localName = "VerificationParameters")
    var verificationParameters: VerificationParameters? = null,

    @field:JacksonXmlElementWrapper(localName = "TrackingEvents")
    @field:JacksonXmlProperty(localName = "Tracking")
    var trackingEvents: List<TrackingEvent> = mutableListOf()
)
