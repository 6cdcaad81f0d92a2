/*
 * Licence acquisition failure event with elapsed time and message; contentId goes to the
 * superclass.
 */
package com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney

class LicenseAcquisitionErrorEvent(
    contentId: String,
    val timeTaken: Long,
    val message: String
) : PesDownloadEvent(contentId)
