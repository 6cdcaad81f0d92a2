/*
 * Pairs whether downloads are enabled with an optional upsell banner type.
 */
package com.valbelio.itvplayer.feature.programme.ui

import com.valbelio.itvplayer.core.model.banner.UpsellBannerType

data class UpsellState(
    val downloadsEnabled: Boolean,
    val upsellBannerType: UpsellBannerType?
)
