/*
 * Maps a Platform XML element's group and type attributes to strings for Jackson.
 */
package com.valbelio.itvplayer.vast.raw.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlRootElement

/**
 * Unknown content is skipped, and a missing attribute leaves an empty string.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JacksonXmlRootElement(localName = "Platform")
data class Platform(
    @field:JacksonXmlProperty(isAttribute = true, localName = "group") var group: String = "",
    @field:JacksonXmlProperty(isAttribute = true, localName = "type") var type: String = "",
)
