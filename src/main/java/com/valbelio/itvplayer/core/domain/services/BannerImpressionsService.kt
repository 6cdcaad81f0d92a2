package com.valbelio.itvplayer.core.domain.services

/** The banner impression sender: the same contract as the older [com.valbelio.itvplayer.services.BannerImpressionsService]. */
typealias BannerImpressionsService = com.valbelio.itvplayer.services.BannerImpressionsService
