/*
 * Download failure with timeTaken and a message that may be null; contentId is handed to
 * PesDownloadEvent.
 */
package com.valbelio.itvplayer.features.tracking.events

class DownloadErrorEvent(
    contentId: String,
    val timeTaken: Long,
    val message: String?
) : PesDownloadEvent(contentId)
