package com.valbelio.itvplayer.shared.hsvmodel.model.promotions

import com.valbelio.itvplayer.shared.hsvmodel.model.programmes.HsvImage

/**
 * Content of _links in a promotion
 */
data class HsvLinksInPromotion(
    val image: HsvImage,
    val url: HsvUrl?
)
