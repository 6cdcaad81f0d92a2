/*
 * Collects the Verification elements found directly inside an AdVerifications element into one
 * list.
 */
package com.valbelio.itvplayer.vast.raw.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlElementWrapper
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlRootElement

/**
 * With wrapping off, each repeated Verification child goes straight into adVerifications with no
 * extra wrapper element expected, and if none appear, the list stays empty.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JacksonXmlRootElement(localName = "AdVerifications")
data class AdVerifications(

  @field:JacksonXmlElementWrapper(useWrapping = false)
  @field:JacksonXmlProperty(localName = "Verification")
  var adVerifications: List<Verification> = ArrayList()
)
