/*
 * Groups three Dp spacing values; instances come from createSpacingStrategy depending on device
 * type.
 */
package com.valbelio.itvplayer.subscription.manage

import androidx.compose.ui.unit.Dp

data class ManageSubscriptionSpacingStrategy(
    val legalTopSpacing: Dp,
    val legalHorizontalSpacing: Dp,
    val internalRailSpacing: Dp,

    )
