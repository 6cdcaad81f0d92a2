/*
 * Maps a Linear XML element for Jackson. Duration and SkipOffset child text stay as unparsed
 * strings, Tracking entries are read from inside a TrackingEvents wrapper, and VideoClicks and
 * MediaFiles become nested objects. getClickThroughs then merges the two click lists of
 * videoClicks into a single list.
 */
package com.valbelio.itvplayer.vast.raw.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlElementWrapper
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlRootElement

/**
 * Unknown content is skipped. The list and nested objects default to empty instances, so they stay
 * non-null when their elements are missing from the XML.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JacksonXmlRootElement(localName = "Linear")
data class Linear(
    @field:JacksonXmlProperty(localName = "Duration")
    var duration: String? = null,
    @field:JacksonXmlProperty(localName = "SkipOffset")
    var skipOffset: String? = null,
    @field:JacksonXmlElementWrapper(localName = "TrackingEvents")
    @field:JacksonXmlProperty(localName = "Tracking")
    var trackingEvents: List<TrackingEvent> = ArrayList(),
    @field:JacksonXmlProperty(localName = "VideoClicks")
    var videoClicks: VideoClicks = VideoClicks(),
    @field:JacksonXmlProperty(localName = "MediaFiles")
    var mediaFiles: MediaFiles = MediaFiles(),
) {
    // Click-throughs followed by click trackings.
    fun getClickThroughs(): List<ClickThrough> = videoClicks.clickThroughs + videoClicks.clickTrackings
}
