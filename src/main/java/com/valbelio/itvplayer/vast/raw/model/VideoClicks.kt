/*
 * Binds the repeated click children of a VideoClicks element into lists.
 */
package com.valbelio.itvplayer.vast.raw.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlElementWrapper
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty

/**
 * ClickThrough and ClickTracking repeat directly with no wrapper, and both are read into
 * ClickThrough objects; no root element name is declared on this class.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class VideoClicks(
    @field:JacksonXmlElementWrapper(useWrapping = false)
    @field:JacksonXmlProperty(localName = "ClickThrough")
    var clickThroughs: List<ClickThrough> = mutableListOf(),

    @field:JacksonXmlElementWrapper(useWrapping = false)
    @field:JacksonXmlProperty(localName = "ClickTracking")
    var clickTrackings: List<ClickThrough> = mutableListOf()
)
