/*
 * Carries only contentId, stored by PesDownloadEvent as its productionId.
 */
package com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney

class LicenseAcquisitionStartEvent(
    contentId: String
) : PesDownloadEvent(contentId)
