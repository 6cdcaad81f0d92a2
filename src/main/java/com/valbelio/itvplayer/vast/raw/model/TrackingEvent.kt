/*
 * Binds one Tracking element: its event attribute and its text content.
 */
package com.valbelio.itvplayer.vast.raw.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlRootElement
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlText

/**
 * The element's text body lands in value and stays null when there is none; unknown attributes are
 * ignored.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JacksonXmlRootElement(localName = "Tracking")
data class TrackingEvent(
    @field:JacksonXmlProperty(isAttribute = true, localName = "event")
    var type: String = "",

    @field:JacksonXmlText
    var value: String? = null
)
