package com.valbelio.itvplayer.features.tracking.events

/**
 * This event is sent when a license acquisition ends.
 *
 * @param timeTaken time taken for the request to end/fail in milliseconds.
 * @param contentId id of the downloaded content
 */
class LicenseAcquisitionEndEvent(contentId: String, val timeTaken: Long) :
    PesDownloadEvent(contentId)
