/*
 * Maps a ClosedCaptionFile element, reading the type and language attributes and the element's
 * text into value.
 */
package com.valbelio.itvplayer.vast.raw.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlRootElement
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlText

/**
 * Every field defaults to an empty string, so absent attributes or text never leave nulls, and
 * unrecognised attributes and children are ignored during parsing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JacksonXmlRootElement(localName = "ClosedCaptionFile")
data class ClosedCaptionFile(
  @field:JacksonXmlProperty(isAttribute = true, localName = "type")
  var type: String = "",

  @field:JacksonXmlProperty(isAttribute = true, localName = "language")
  var language: String = "",

  @field:JacksonXmlText
  var value: String = ""
)
