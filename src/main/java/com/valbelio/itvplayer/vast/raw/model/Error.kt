/*
 * Holds the text of an Error XML element as url, which stays null until Jackson sets it; unknown
 * content is ignored.
 */
package com.valbelio.itvplayer.vast.raw.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlRootElement
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlText

@JsonIgnoreProperties(ignoreUnknown = true)
@JacksonXmlRootElement(localName = "Error")
data class Error(
    @field:JacksonXmlText
    var url: String? = null
)
