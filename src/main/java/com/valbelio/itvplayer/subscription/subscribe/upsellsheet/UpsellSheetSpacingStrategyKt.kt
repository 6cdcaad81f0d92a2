@file:JvmName("UpsellSheetSpacingStrategyKt")

package com.valbelio.itvplayer.subscription.subscribe.upsellsheet

import com.valbelio.itvplayer.core.ui.common.WindowInfo

/**
 * Built on first read of mobileSpacingStrategy. The default synchronized lazy creates it once,
 * even if several threads read it first at the same time, and then returns the same instance.
 */
private val mobileSpacingStrategyLazy = lazy {
    UpsellSheetSpacingStrategy(
        headerSubscriptionBenefitsSpacing = MobileConstants.headerSubscriptionBenefitsSpacing,
        benefitsHeaderBenefitsListSpacing = MobileConstants.benefitsHeaderBenefitsListSpacing,
        benefitsListSpacing = MobileConstants.benefitsListSpacing,
        subscriptionBenefitsLegalCopySpacing = MobileConstants.subscriptionBenefitsLegalCopySpacing,
        legalCopySubscriptionSelectorSpacing = MobileConstants.legalCopySubscriptionSelectorSpacing,
        subscriptionSelectorSubscribeButtonSpacing =
            MobileConstants.subscriptionSelectorSubscribeButtonSpacing,
        subscriptionOptionsSpacing = MobileConstants.subscriptionOptionsSpacing,
        subscribeButtonBottomPadding = MobileConstants.subscribeButtonBottomPadding,
        contentPaddingStart = MobileConstants.contentPaddingStart,
        contentPaddingEnd = MobileConstants.contentPaddingEnd,
        contentPaddingTop = MobileConstants.contentPaddingTop,
        contentPaddingBottom = MobileConstants.contentPaddingBottom,
        legalCopyFontSize = MobileConstants.legalCopyFontSize
    )
}

/**
 * Each read returns the one cached instance rather than building a new one.
 */
val mobileSpacingStrategy: UpsellSheetSpacingStrategy
    get() = mobileSpacingStrategyLazy.value

/**
 * Same one-time creation as the mobile strategy, fed from TabletPortraitConstants.
 */
private val tabletPortraitSpacingStrategyLazy = lazy {
    UpsellSheetSpacingStrategy(
        headerSubscriptionBenefitsSpacing = TabletPortraitConstants.headerSubscriptionBenefitsSpacing,
        benefitsHeaderBenefitsListSpacing = TabletPortraitConstants.benefitsHeaderBenefitsListSpacing,
        benefitsListSpacing = TabletPortraitConstants.benefitsListSpacing,
        subscriptionBenefitsLegalCopySpacing = TabletPortraitConstants.subscriptionBenefitsLegalCopySpacing,
        legalCopySubscriptionSelectorSpacing = TabletPortraitConstants.legalCopySubscriptionSelectorSpacing,
        subscriptionSelectorSubscribeButtonSpacing =
            TabletPortraitConstants.subscriptionSelectorSubscribeButtonSpacing,
        subscriptionOptionsSpacing = TabletPortraitConstants.subscriptionOptionsSpacing,
        subscribeButtonBottomPadding = TabletPortraitConstants.subscribeButtonBottomPadding,
        contentPaddingStart = TabletPortraitConstants.contentPaddingStart,
        contentPaddingEnd = TabletPortraitConstants.contentPaddingEnd,
        contentPaddingTop = TabletPortraitConstants.contentPaddingTop,
        contentPaddingBottom = TabletPortraitConstants.contentPaddingBottom,
        legalCopyFontSize = TabletPortraitConstants.legalCopyFontSize
    )
}

val tabletPortraitSpacingStrategy: UpsellSheetSpacingStrategy
    get() = tabletPortraitSpacingStrategyLazy.value

/**
 * Same one-time creation as the mobile strategy, fed from TabletLandscapeConstants.
 */
private val tabletLandscapeSpacingStrategyLazy = lazy {
    UpsellSheetSpacingStrategy(
        headerSubscriptionBenefitsSpacing = TabletLandscapeConstants.headerSubscriptionBenefitsSpacing,
        benefitsHeaderBenefitsListSpacing = TabletLandscapeConstants.benefitsHeaderBenefitsListSpacing,
        benefitsListSpacing = TabletLandscapeConstants.benefitsListSpacing,
        subscriptionBenefitsLegalCopySpacing = TabletLandscapeConstants.subscriptionBenefitsLegalCopySpacing,
        legalCopySubscriptionSelectorSpacing = TabletLandscapeConstants.legalCopySubscriptionSelectorSpacing,
        subscriptionSelectorSubscribeButtonSpacing =
            TabletLandscapeConstants.subscriptionSelectorSubscribeButtonSpacing,
        subscriptionOptionsSpacing = TabletLandscapeConstants.subscriptionOptionsSpacing,
        subscribeButtonBottomPadding = TabletLandscapeConstants.subscribeButtonBottomPadding,
        contentPaddingStart = TabletLandscapeConstants.contentPaddingStart,
        contentPaddingEnd = TabletLandscapeConstants.contentPaddingEnd,
        contentPaddingTop = TabletLandscapeConstants.contentPaddingTop,
        contentPaddingBottom = TabletLandscapeConstants.contentPaddingBottom,
        legalCopyFontSize = TabletLandscapeConstants.legalCopyFontSize
    )
}

val tabletLandscapeSpacingStrategy: UpsellSheetSpacingStrategy
    get() = tabletLandscapeSpacingStrategyLazy.value

/**
 * Order decides the result: orientation wins over device type, then tablet over mobile. Only the
 * chosen strategy is ever built.
 */
fun createUpsellSheetSpacingStrategy(windowInfo: WindowInfo): UpsellSheetSpacingStrategy {
    return when {
        // Checked before isTablet, so a landscape phone also gets the tablet landscape spacing.
        windowInfo.isLandscape -> tabletLandscapeSpacingStrategy
        // Reached only in portrait; a portrait phone falls through to the mobile strategy.
        windowInfo.isTablet -> tabletPortraitSpacingStrategy
        else -> mobileSpacingStrategy
    }
}
