package com.valbelio.itvplayer.vast.raw.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlElementWrapper
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlRootElement

/**
 * Unknown elements are ignored, and any missing element leaves its default, an empty string or
 * list. Error and Impression repeat directly under Wrapper. Creative, Extension and Verification
 * are read from inside their Creatives, Extensions and AdVerifications container elements.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JacksonXmlRootElement(localName = "Wrapper")
data class Wrapper(
    @JacksonXmlProperty(localName = "AdSystem")
    var adSystem: AdSystem = AdSystem(),
    @JacksonXmlProperty(localName = "VASTAdTagURI")
    var vastAdTagUri: String = "",
    @JacksonXmlElementWrapper(useWrapping = false)
    @JacksonXmlProperty(localName = "Error")
    var errors: MutableList<Error> = mutableListOf(),
    @JacksonXmlElementWrapper(useWrapping = false)
    @JacksonXmlProperty(localName = "Impression")
    var impressions: MutableList<Impression> = mutableListOf(),
    @JacksonXmlElementWrapper(localName = "Creatives")
    @JacksonXmlProperty(localName = "Creative")
    var creatives: MutableList<Creative> = mutableListOf(),
    @JacksonXmlElementWrapper(localName = "Extensions")
    @JacksonXmlProperty(localName = "Extension")
    var extensions: MutableList<Extension> = mutableListOf(),
    @JacksonXmlElementWrapper(localName = "AdVerifications")
    @JacksonXmlProperty(localName = "Verification")
    var verifications: MutableList<Verification> = mutableListOf(),
)
