/*
 * Maps an AdSystem XML element for Jackson's XML reader: the version attribute goes to version,
 * and the element's text goes to value.
 */
package com.valbelio.itvplayer.vast.raw.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlRootElement
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlText

/**
 * Unknown attributes or children are skipped rather than failing the parse.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JacksonXmlRootElement(localName = "AdSystem")
data class AdSystem(

  @field:JacksonXmlProperty(isAttribute = true, localName = "version")
  var version: String? = null,

  @field:JacksonXmlText
  var value: String = ""
)
