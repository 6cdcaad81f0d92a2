/*
 * Maps a Description XML element's text content onto value through Jackson XML, skipping any
 * unknown attributes or child elements.
 */
package com.valbelio.itvplayer.vast.raw.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlRootElement
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlText

@JsonIgnoreProperties(ignoreUnknown = true)
@JacksonXmlRootElement(localName = "Description")
data class Description(
    @field:JacksonXmlText
    var value: String = ""
)
