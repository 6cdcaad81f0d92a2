package com.valbelio.itvplayer.shared.hsvmodel.model.promotions

import com.valbelio.itvplayer.shared.hsvmodel.model.HsvChannel
import com.valbelio.itvplayer.shared.hsvmodel.model.productions.HsvCollectionsProduction

/**
 * Definition of _embedded in an inner promotion in HSV
 */
data class HsvEmbeddedInInnerPromotion(
    val channel: HsvChannel,
    val production: HsvCollectionsProduction
)
