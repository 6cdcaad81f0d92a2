package com.valbelio.itvplayer.core.domain.features.tracking

/** The same type as the middle generation's. */
typealias AdvertisingIdFetcher = com.valbelio.itvplayer.features.tracking.AdvertisingIdFetcher
