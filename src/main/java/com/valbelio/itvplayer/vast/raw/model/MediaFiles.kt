/*
 * Maps a MediaFiles XML element for Jackson into two lists, one of MediaFile entries and one of
 * closed-caption files.
 */
package com.valbelio.itvplayer.vast.raw.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlElementWrapper
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlRootElement

/**
 * MediaFile elements sit directly under MediaFiles with no wrapper, while ClosedCaptionFile
 * elements are read from inside a ClosedCaptionFiles wrapper. Either list stays empty when absent.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JacksonXmlRootElement(localName = "MediaFiles")
data class MediaFiles(
    @field:JacksonXmlProperty(localName = "MediaFile")
    @field:JacksonXmlElementWrapper(useWrapping = false)
    var mediaFiles: List<MediaFile> = ArrayList(),
    @field:JacksonXmlProperty(localName = "ClosedCaptionFile")
    @field:JacksonXmlElementWrapper(localName = "ClosedCaptionFiles")
    var closedCaptionFiles: List<ClosedCaptionFile> = ArrayList(),
)
