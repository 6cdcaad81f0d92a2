/*
 * Holds the text content of an AdTitle element as value.
 */
package com.valbelio.itvplayer.vast.raw.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlRootElement
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlText

/**
 * Extra attributes or child elements are ignored, and without text, value stays empty.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JacksonXmlRootElement(localName = "AdTitle")
data class AdTitle(
  @field:JacksonXmlText
  var value: String = ""
)
