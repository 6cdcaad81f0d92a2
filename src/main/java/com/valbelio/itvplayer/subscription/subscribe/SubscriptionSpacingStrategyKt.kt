/*
 * Holds three fixed spacing sets, for mobile, tablet portrait and tablet landscape, plus the rule
 * that picks one of them from WindowInfo. Each set is created on first read and the same instance
 * is returned afterwards. SubscriptionScreen calls the picker inside remember keyed on the screen
 * layout.
 */
package com.valbelio.itvplayer.subscription.subscribe

import androidx.compose.ui.unit.dp

import com.valbelio.itvplayer.core.ui.common.WindowInfo

/**
 * lazy builds the instance on first access and reuses it after that. Mobile uses the largest
 * vertical gaps, 48 dp around the rail and the A/B blocks, with 64 dp horizontal spacing.
 */
val mobileSpacingStrategy: SubscriptionSpacingStrategy by lazy {
    SubscriptionSpacingStrategy(
        headerSubscriptionBenefitsSpacing = 32.dp,
        subscriptionBenefitsTopLegalCopyTopSpacing = 10.dp,
        topLegalCopyTopSubscriptionBoxesSpacing = 32.dp,
        abSubscriptionBoxesSubscriptionBenefitsSpacing = 48.dp,
        abSubscriptionBenefitsTopLegalCopy = 48.dp,
        premiumRailTopSpacing = 48.dp,
        premiumRailRowSpacing = 48.dp,
        premiumRailBottomSubscriptionBoxesSpacing = 48.dp,
        bottomSubscriptionBoxesBottomLegalCopySpacing = 32.dp,
        bottomLegalCopyScreenBottomSpacing = 32.dp,
        abHeaderSubscriptionBoxesSpacing = 32.dp,
        horizontalSpacing = 64.dp,
    )
}

/**
 * Same as tablet landscape apart from horizontalSpacing, 120 dp against 80 dp, and
 * subscriptionBenefitsTopLegalCopyTopSpacing, 10 dp against 16 dp.
 */
val tabletPortraitSpacingStrategy: SubscriptionSpacingStrategy by lazy {
    SubscriptionSpacingStrategy(
        headerSubscriptionBenefitsSpacing = 32.dp,
        subscriptionBenefitsTopLegalCopyTopSpacing = 10.dp,
        topLegalCopyTopSubscriptionBoxesSpacing = 32.dp,
        abSubscriptionBoxesSubscriptionBenefitsSpacing = 24.dp,
        abSubscriptionBenefitsTopLegalCopy = 24.dp,
        premiumRailTopSpacing = 32.dp,
        premiumRailRowSpacing = 32.dp,
        premiumRailBottomSubscriptionBoxesSpacing = 32.dp,
        bottomSubscriptionBoxesBottomLegalCopySpacing = 24.dp,
        bottomLegalCopyScreenBottomSpacing = 24.dp,
        abHeaderSubscriptionBoxesSpacing = 24.dp,
        horizontalSpacing = 120.dp,
    )
}

val tabletLandscapeSpacingStrategy: SubscriptionSpacingStrategy by lazy {
    SubscriptionSpacingStrategy(
        headerSubscriptionBenefitsSpacing = 32.dp,
        subscriptionBenefitsTopLegalCopyTopSpacing = 16.dp,
        topLegalCopyTopSubscriptionBoxesSpacing = 32.dp,
        abSubscriptionBoxesSubscriptionBenefitsSpacing = 24.dp,
        abSubscriptionBenefitsTopLegalCopy = 24.dp,
        premiumRailTopSpacing = 32.dp,
        premiumRailRowSpacing = 32.dp,
        premiumRailBottomSubscriptionBoxesSpacing = 32.dp,
        bottomSubscriptionBoxesBottomLegalCopySpacing = 24.dp,
        bottomLegalCopyScreenBottomSpacing = 24.dp,
        abHeaderSubscriptionBoxesSpacing = 24.dp,
        horizontalSpacing = 80.dp,
    )
}

/**
 * Landscape is checked before tablet, so any landscape window gets the tablet landscape set,
 * whether or not isTablet() is true. A rotated phone therefore gets 80 dp horizontal spacing, a
 * portrait tablet gets 120 dp, and a portrait phone gets the mobile 64 dp.
 */
fun createSubscriptionSpacingStrategy(windowInfo: WindowInfo) = when {
    windowInfo.isLandscape() -> tabletLandscapeSpacingStrategy
    windowInfo.isTablet() -> tabletPortraitSpacingStrategy
    else -> mobileSpacingStrategy
}
