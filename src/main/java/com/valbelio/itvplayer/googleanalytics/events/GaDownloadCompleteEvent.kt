/*
 * Download-complete event whose own contentId property overrides the base class default.
 */
package com.valbelio.itvplayer.googleanalytics.events

data class GaDownloadCompleteEvent(
    override val contentId: String
) : GaDownloadEvent()
