package com.valbelio.itvplayer.shared.hsvmodel.model.promotions

import j20.b_2

/**
 * Definition of inner (secondary) promotion content in _embedded in promoted response in HSV
 */
data class HsvInnerPromotion(
    val type: HsvPromotionType,
    val title: String,
    val subtitle: String,
    @b_2("_links")
    val links: HsvLinksInPromotion,
    @b_2("_embedded")
    val embedded: HsvEmbeddedInInnerPromotion?
)
