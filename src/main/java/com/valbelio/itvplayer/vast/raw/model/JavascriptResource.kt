/*
 * Maps a JavaScriptResource XML element for Jackson: the apiFramework and browserOptional
 * attributes become strings, and the element's text content becomes value.
 */
package com.valbelio.itvplayer.vast.raw.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlRootElement
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlText

/**
 * Unknown attributes or child elements are skipped. An absent attribute keeps its empty-string
 * default, while absent text leaves value null.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JacksonXmlRootElement(localName = "JavaScriptResource")
data class JavascriptResource(
    @field:JacksonXmlProperty(
        isAttribute = true,
        localName = "apiFramework",
    ) var apiFramework: String = "",
    @field:JacksonXmlProperty(
        isAttribute = true,
        localName = "browserOptional",
    ) var browserOptional: String = "",
    @field:JacksonXmlText
    var value: String? = null,
)
