/*
 * Provides two lazily built spacing presets and picks one by window type. Each preset is created
 * on first access, and the same instance is returned on later calls.
 */
@file:JvmName("ManageSubscriptionSpacingStrategyKt")

package com.valbelio.itvplayer.subscription.manage

import androidx.compose.ui.unit.dp
import com.valbelio.itvplayer.core.ui.common.WindowInfo

val tabletSpacingStrategy: ManageSubscriptionSpacingStrategy by lazy {
    ManageSubscriptionSpacingStrategy(
        legalTopSpacing = 10.dp,
        legalHorizontalSpacing = 30.dp,
        internalRailSpacing = 30.dp
    )
}

fun createSpacingStrategy(windowInfo: WindowInfo): ManageSubscriptionSpacingStrategy {
    // Tablets get 30 dp legal horizontal and rail spacing, phones get 10 dp and 24 dp, and both
    // use 10 dp top spacing.
    return if (windowInfo.isTablet) {
        tabletSpacingStrategy
    } else {
        mobileSpacingStrategy
    }
}

val mobileSpacingStrategy: ManageSubscriptionSpacingStrategy by
    lazy {
        ManageSubscriptionSpacingStrategy(
            legalTopSpacing = 10.dp,
            legalHorizontalSpacing = 10.dp,
            internalRailSpacing = 24.dp,
        )
    }
