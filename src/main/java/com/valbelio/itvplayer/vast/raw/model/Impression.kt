/*
 * Maps an Impression element, putting its id attribute and its text content into separate nullable
 * fields that stay null until Jackson fills them.
 */
package com.valbelio.itvplayer.vast.raw.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlRootElement
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlText

/**
 * With ignoreUnknown set, extra attributes or children on an Impression are skipped instead of
 * failing the parse.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JacksonXmlRootElement(localName = "Impression")
data class Impression(
    @field:JacksonXmlProperty(isAttribute = true, localName = "id")
    var id: String? = null,
    @field:JacksonXmlText
    var value: String? = null
)
