package com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney

import com.valbelio.itvplayer.core.model.feed.Production

/** A download of [production] was asked for. */
class DownloadAttemptEvent(val production: Production) : PesDownloadEvent(production.productionId)
