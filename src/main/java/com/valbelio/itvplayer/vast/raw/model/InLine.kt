/*
 * Maps an InLine element to a tree of the other model classes, with Jackson XML building the
 * Impression, Error, Creative, Extension and Verification lists and the nested AdSystem, AdTitle
 * and Description objects as it reads the element.
 */
package com.valbelio.itvplayer.vast.raw.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlElementWrapper
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlRootElement

/**
 * Impression and Error repeat directly under InLine with no wrapper, while Creative, Extension and
 * Verification items must sit inside Creatives, Extensions and AdVerifications wrappers; lists
 * default to empty and adSystem to a new AdSystem, so only adTitle and description can be null.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JacksonXmlRootElement(localName = "InLine")
data class InLine(
    @field:JacksonXmlElementWrapper(useWrapping = false)
    @field:JacksonXmlProperty(localName = "Impression")
    var impressions: List<Impression> = arrayListOf(),
    @field:JacksonXmlProperty(localName = "AdSystem")
    var adSystem: AdSystem = AdSystem(),
    @field:JacksonXmlProperty(localName = "AdTitle")
    var adTitle: AdTitle? = null,
    @field:JacksonXmlProperty(localName = "Description")
    var description: Description? = null,
    @field:JacksonXmlElementWrapper(useWrapping = false)
    @field:JacksonXmlProperty(localName = "Error")
    var errors: List<Error> = arrayListOf(),
    @field:JacksonXmlElementWrapper(localName = "Creatives")
    @field:JacksonXmlProperty(localName = "Creative")
    var creatives: List<Creative> = arrayListOf(),
    @field:JacksonXmlElementWrapper(localName = "Extensions")
    @field:JacksonXmlProperty(localName = "Extension")
    var extensions: List<Extension> = arrayListOf(),
    @field:JacksonXmlElementWrapper(localName = "AdVerifications")
    @field:JacksonXmlProperty(localName = "Verification")
    var adVerifications: List<Verification> = arrayListOf()
)
