/*
 * Carries contentId, which the PesDownloadEvent parent stores as its productionId.
 */
package com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney

class DownloadStartEvent(
    contentId: String
) : PesDownloadEvent(contentId)
