package com.valbelio.itvplayer.features.tracking.events

/**
 * This event should be used when download was cancelled.
 */
class DownloadCancelledEvent(
    contentId: String, val timeTaken: Long, val sizeKilobytes: Long) : PesDownloadEvent(contentId)
