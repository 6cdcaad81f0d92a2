/*
 * Maps one MediaFile XML element for Jackson: its attributes become fields, with bitrate, width
 * and height read as integers, and the element's text content becomes value.
 */
package com.valbelio.itvplayer.vast.raw.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlRootElement
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlText

/**
 * Every field is nullable and defaults to null, so an attribute or text missing from the XML stays
 * null and callers must handle that. Unknown attributes are skipped.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JacksonXmlRootElement(localName = "MediaFile")
data class MediaFile(
    @field:JacksonXmlProperty(isAttribute = true, localName = "id")
    var id: String? = null,
    @field:JacksonXmlProperty(isAttribute = true, localName = "delivery")
    var delivery: String? = null,
    @field:JacksonXmlProperty(isAttribute = true, localName = "bitrate")
    var bitrate: Int? = null,
    @field:JacksonXmlProperty(isAttribute = true, localName = "width")
    var width: Int? = null,
    @field:JacksonXmlProperty(isAttribute = true, localName = "height")
    var height: Int? = null,
    @field:JacksonXmlProperty(isAttribute = true, localName = "type")
    var type: String? = null,
    @field:JacksonXmlText
    var value: String? = null,
)
