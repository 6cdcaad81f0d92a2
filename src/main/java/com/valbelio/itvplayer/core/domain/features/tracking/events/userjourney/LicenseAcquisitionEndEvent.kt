/*
 * Passes contentId up as productionId and adds timeTaken for the acquisition.
 */
package com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney

class LicenseAcquisitionEndEvent(
    contentId: String,
    val timeTaken: Long
) : PesDownloadEvent(contentId)
