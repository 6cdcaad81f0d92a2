/*
 * Maps a Creative element: the id, sequence and AdID attributes become nullable strings, and a
 * nested Linear element is read into linear.
 */
package com.valbelio.itvplayer.vast.raw.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlRootElement

/**
 * Each property stays null when its attribute or child is absent, and sequence is kept as text
 * here, unlike the Int in Ad.sequence; other children are ignored.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JacksonXmlRootElement(localName = "Creative")
data class Creative(
  @field:JacksonXmlProperty(isAttribute = true, localName = "id")
  var id: String? = null,

  @field:JacksonXmlProperty(isAttribute = true, localName = "sequence")
  var sequence: String? = null,

  @field:JacksonXmlProperty(isAttribute = true, localName = "AdID")
  var adId: String? = null,

  @field:JacksonXmlProperty(localName = "Linear")
  var linear: Linear? = null
)
