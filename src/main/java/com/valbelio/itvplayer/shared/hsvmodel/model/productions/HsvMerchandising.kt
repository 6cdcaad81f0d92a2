package com.valbelio.itvplayer.shared.hsvmodel.model.productions

import com.valbelio.itvplayer.shared.hsvmodel.model.HsvChannel

/**
 * Representation of a merchandising card: an optional boxset and a branded channel
 */
data class HsvMerchandising(
    val boxset: HsvBoxset?,
    val brandedChannel: HsvChannel
)
