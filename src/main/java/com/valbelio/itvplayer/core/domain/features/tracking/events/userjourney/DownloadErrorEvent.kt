package com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney

/**
 * There was an error during downloading.
 *
 * @param contentId id of download
 * @param timeTaken time spent on downloading
 * @param message error message
 */
class DownloadErrorEvent(
    contentId: String,
    val timeTaken: Long,
    val message: String?
) : PesDownloadEvent(contentId)
