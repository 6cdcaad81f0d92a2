package com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney

/** A download event sent to the playback event service, for the production [productionId]. */
sealed class PesDownloadEvent(val productionId: String) : DownloadEvent()
