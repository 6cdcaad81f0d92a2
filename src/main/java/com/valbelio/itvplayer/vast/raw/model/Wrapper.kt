/*
 * Holds one VAST Wrapper element as Jackson reads it from XML, for RawVastXml to parse and then
 * normalize in place. Every property has a default, so an absent element leaves an empty string or
 * an empty list rather than null. Error and Impression elements repeat directly under Wrapper,
 * while creatives, extensions and verifications sit inside Creatives, Extensions and
 * AdVerifications container elements.
 */
package com.valbelio.itvplayer.vast.raw.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlElementWrapper
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlRootElement

/**
 * Child elements with no matching property are skipped instead of failing the parse, and the
 * mapper in RawVastXml applies the same rule to every type.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JacksonXmlRootElement(localName = "Wrapper")
data class Wrapper(
    @field:JacksonXmlProperty(localName = "AdSystem")
    var adSystem: AdSystem = AdSystem(),
    @field:JacksonXmlProperty(localName = "VASTAdTagURI")
    var vastAdTagUri: String = "",
    @field:JacksonXmlElementWrapper(useWrapping = false)
    @field:JacksonXmlProperty(localName = "Error")
    var errors: MutableList<Error> = mutableListOf(),
    @field:JacksonXmlElementWrapper(useWrapping = false)
    @field:JacksonXmlProperty(localName = "Impression")
    var impressions: MutableList<Impression> = mutableListOf(),
    @field:JacksonXmlElementWrapper(localName = "Creatives")
    @field:JacksonXmlProperty(localName = "Creative")
    var creatives: MutableList<Creative> = mutableListOf(),
    @field:JacksonXmlElementWrapper(localName = "Extensions")
    @field:JacksonXmlProperty(localName = "Extension")
    var extensions: MutableList<Extension> = mutableListOf(),
    @field:JacksonXmlElementWrapper(localName = "AdVerifications")
    @field:JacksonXmlProperty(localName = "Verification")
    var verifications: MutableList<Verification> = mutableListOf(),
)
