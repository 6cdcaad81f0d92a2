package com.valbelio.itvplayer.shared.hsvmodel.model.promoted

import com.valbelio.itvplayer.shared.hsvmodel.model.programmes.HsvCollectionsProgramme
import com.valbelio.itvplayer.shared.hsvmodel.model.promotions.HsvPromotion

/**
 * Definition of EmbeddedInPromotedResponse response in HSV
 */
data class HsvEmbeddedInPromotedResponse(
val programmes: List<HsvCollectionsProgramme>,
val promotions: List<HsvPromotion>?
)
