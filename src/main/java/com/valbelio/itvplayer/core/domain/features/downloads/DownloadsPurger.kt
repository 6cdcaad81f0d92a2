package com.valbelio.itvplayer.core.domain.features.downloads

/** The same type as the middle generation's. */
typealias DownloadsPurger = com.valbelio.itvplayer.features.downloads.DownloadsPurger
