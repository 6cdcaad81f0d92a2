package com.valbelio.itvplayer.vast.raw.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlRootElement

/**
 * Maps a VAST Ad element, ignoring unknown children. A missing sequence attribute leaves 0 rather
 * than null, and nothing here requires exactly one of inLine or wrapper.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JacksonXmlRootElement(localName = "Ad")
data class Ad(
  @field:JacksonXmlProperty(isAttribute = true, localName = "id")
  var id: String = "",

  @field:JacksonXmlProperty(isAttribute = true, localName = "sequence")
  var sequence: Int? = 0,

  /**
   * A VAST response must contain either an InLine or a Wrapper element.
   */
  @field:JacksonXmlProperty(localName = "InLine")
  var inLine: InLine? = null,

  /**
   * There may be other elements present to provide additional information about the ad or the
   * advertiser to the user.
   */
  @field:JacksonXmlProperty(localName = "AdTitle")
  var adTitle: String? = null,

  @field:JacksonXmlProperty(localName = "Description")
  var description: String? = null,

  @field:JacksonXmlProperty(localName = "Wrapper")
  var wrapper: Wrapper? = null
)
