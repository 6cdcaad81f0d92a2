package com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney

/** A download of [productionId] is still going on. */
class DownloadHeartbeatEvent(productionId: String) : PesDownloadEvent(productionId)
