/*
 * Download end with timeTaken and sizeKilobytes; contentId is handed to PesDownloadEvent rather
 * than stored here.
 */
package com.valbelio.itvplayer.features.tracking.events

class DownloadEndEvent(
    contentId: String,
    val timeTaken: Long,
    val sizeKilobytes: Long
) : PesDownloadEvent(contentId)
