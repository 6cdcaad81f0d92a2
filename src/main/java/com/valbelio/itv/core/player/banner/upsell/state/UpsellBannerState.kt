package com.valbelio.itv.core.player.banner.upsell.state

import com.valbelio.itvplayer.core.model.banner.UpsellBannerType

/**
 * The state of the upsell banner shown during playout.
 * See [com.valbelio.itv.core.player.banner.upsell.ui.UpsellBanner].
 */
data class UpsellBannerState(
    val isAvailable: Boolean = false,
    val shouldShow: Boolean = false,
    val hasShown: Boolean = false,
    val type: UpsellBannerType? = null,
)
