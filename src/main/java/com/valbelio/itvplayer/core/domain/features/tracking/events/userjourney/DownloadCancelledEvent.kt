package com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney

/**
 * A download has been cancelled.
 *
 * @param contentId id of download
 * @param timeTaken time spent on downloading
 * @param sizeKilobytes size of file request (kb)
 */
class DownloadCancelledEvent(
    contentId: String,
    val timeTaken: Long,
    val sizeKilobytes: Long
) : PesDownloadEvent(contentId)
