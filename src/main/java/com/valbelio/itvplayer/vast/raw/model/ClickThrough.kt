/*
 * Maps a ClickThrough element, reading its id attribute into id and its text into value.
 */
package com.valbelio.itvplayer.vast.raw.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlRootElement
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlText

/**
 * Both fields default to empty strings, so a missing attribute or missing text yields "" rather
 * than null, and unknown parts of the element are ignored.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JacksonXmlRootElement(localName = "ClickThrough")
data class ClickThrough(
  @field:JacksonXmlProperty(isAttribute = true, localName = "id")
  var id: String = "",

  @field:JacksonXmlText
  var value: String = ""
)
