package com.valbelio.itvplayer.shared.hsvmodel.model.promotions

import com.valbelio.itvplayer.shared.hsvmodel.model.HsvChannel
import com.valbelio.itvplayer.shared.hsvmodel.model.productions.HsvCollectionsProduction

/**
 * Definition of _embedded in Promoted response in HSV
 *
 * @property channel
 * @property production may be null
 * @property promotions may be null
 */
data class HsvEmbeddedInPromotion(
    val channel: HsvChannel,
    val production: HsvCollectionsProduction?,
    val promotions: List<HsvInnerPromotion>?
)
