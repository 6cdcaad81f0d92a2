/*
 * Holds one promotion's data: its position, kind, display texts, a links object and an embedded
 * object that may be null.
 */
package com.valbelio.itvplayer.shared.hsvmodel.model.promotions

import j20.b_2

data class HsvPromotion(
        val position: Int,
        val type: HsvPromotionType,
        val contentfulInternalDisplayName: String,
        val title: String,
        val subtitle: String,
        @b_2("_links")
        val links: HsvLinksInPromotion,
        @b_2("_embedded")
        val embedded: HsvEmbeddedInPromotion?,
)
