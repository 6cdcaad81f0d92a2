package com.valbelio.itvplayer.core.model.ad

/** The same type as the middle generation's. */
typealias AdType = com.valbelio.itvplayer.entities.ad.AdType
