/*
 * Binds the root VAST element through Jackson XML annotations, reading the version attribute and
 * the repeated Ad and Error children.
 */
package com.valbelio.itvplayer.vast.raw.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlElementWrapper
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlRootElement

/**
 * Ad and Error repeat straight under the root without a wrapper element; absent children leave
 * empty lists, and a missing version stays 0.0.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JacksonXmlRootElement(localName = "VAST")
data class RawVast(
    @field:JacksonXmlProperty(isAttribute = true, localName = "version")
    var version: Double = 0.0,

    @field:JacksonXmlElementWrapper(useWrapping = false)
    @field:JacksonXmlProperty(localName = "Ad")
    var ads: List<Ad> = mutableListOf(),

    @field:JacksonXmlElementWrapper(useWrapping = false)
    @field:JacksonXmlProperty(localName = "Error")
    var errors: List<Error> = mutableListOf()
)
