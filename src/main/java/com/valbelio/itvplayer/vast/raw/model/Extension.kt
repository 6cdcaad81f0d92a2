/*
 * Maps one Extension XML element: type and platformType come from attributes, Platform and Prompt
 * from child elements, Verification items from inside an AdVerifications wrapper, and Tracking
 * elements from repeated direct children.
 */
package com.valbelio.itvplayer.vast.raw.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlElementWrapper
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlRootElement

/**
 * Unknown attributes and children are ignored, so fields with no matching content keep their
 * defaults; the AdVerifications wrapper is required, while Tracking elements must have none.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JacksonXmlRootElement(localName = "Extension")
data class Extension(
    @field:JacksonXmlProperty(isAttribute = true, localName = "type")
    var type: String? = null,
    @field:JacksonXmlProperty(isAttribute = true, localName = "platformType")
    var platformType: String? = null,
    @field:JacksonXmlProperty(localName = "Platform")
    var platform: Platform? = null,
    @field:JacksonXmlProperty(localName = "Prompt")
    var prompt: String? = null,
    @field:JacksonXmlElementWrapper(localName = "AdVerifications")
    @field:JacksonXmlProperty(localName = "Verification")
    var adVerifications: List<Verification> = arrayListOf(),
    @field:JacksonXmlElementWrapper(useWrapping = false)
    @field:JacksonXmlProperty(localName = "Tracking")
    var trackingEvents: List<TrackingEvent> = arrayListOf()
)
