/*
 * Holds the upsell button and banner flags together with an optional banner type.
 */
package com.valbelio.itv.feature.player.bottombar.usecase

import com.valbelio.itvplayer.core.model.banner.UpsellBannerType

data class UpsellStatus(
    val canUpsellButton: Boolean,
    val canUpsellBanner: Boolean,
    val upsellType: UpsellBannerType?
)
