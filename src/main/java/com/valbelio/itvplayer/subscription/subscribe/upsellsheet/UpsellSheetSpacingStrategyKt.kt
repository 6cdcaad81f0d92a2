/*
 * Picks the upsell sheet's spacings and legal copy font size from the window's orientation and
 * device class. There are three fixed strategies, each built once on first read from its private
 * constants object and shared after that. createUpsellSheetSpacingStrategy is the entry point,
 * though the three public getters can be read directly. The three sets agree on every value except
 * the content's start, end and top padding. The JvmName annotation fixes the JVM class name that
 * holds these top-level members.
 */
@file:JvmName("UpsellSheetSpacingStrategyKt")

package com.valbelio.itvplayer.subscription.subscribe.upsellsheet

import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.valbelio.itvplayer.core.ui.common.WindowInfo

/**
 * Kotlin's lazy defaults to synchronized mode, so the strategy is constructed at most once even if
 * several threads read it first at the same time.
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
 * The getter goes through the lazy on every access, so each read after the first returns that same
 * instance rather than a new copy.
 */
val mobileSpacingStrategy: UpsellSheetSpacingStrategy
    get() = mobileSpacingStrategyLazy.value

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
 * Checks landscape before tablet, so orientation decides ahead of device class.
 */
fun createUpsellSheetSpacingStrategy(windowInfo: WindowInfo): UpsellSheetSpacingStrategy {
    return when {
        // Any landscape window takes this branch, tablet or not. For example, isLandscape true
        // with isTablet false still gets 120dp side padding, not the phone's 20dp.
        windowInfo.isLandscape -> tabletLandscapeSpacingStrategy
        // Reached only for portrait windows, where isTablet true gives 64dp side padding. A
        // portrait window that is not a tablet falls through to the mobile set.
        windowInfo.isTablet -> tabletPortraitSpacingStrategy
        else -> mobileSpacingStrategy
    }
}

/** Sheet sizes on a phone. */
private object MobileConstants {
    /**
     * Every gap here matches the tablet sets. Only the content padding differs: 20dp on each side
     * and 24dp on top.
     */
    val headerSubscriptionBenefitsSpacing = 24.dp
    val benefitsHeaderBenefitsListSpacing = 12.dp
    val benefitsListSpacing = 8.dp
    val subscriptionBenefitsLegalCopySpacing = 24.dp
    val legalCopySubscriptionSelectorSpacing = 16.dp
    val subscriptionSelectorSubscribeButtonSpacing = 24.dp
    val subscriptionOptionsSpacing = 12.dp
    val subscribeButtonBottomPadding = 24.dp
    /**
     * Start and end are equal in every set, so the horizontal inset is symmetric. Here it is 20dp
     * each, 40dp in total.
     */
    val contentPaddingStart = 20.dp
    val contentPaddingEnd = 20.dp
    val contentPaddingTop = 24.dp
    /**
     * Bottom content padding is zero in all three sets, so the only bottom gap these sets supply
     * is subscribeButtonBottomPadding, 24dp.
     */
    val contentPaddingBottom = 0.dp
    /**
     * Measured in sp rather than dp, so the legal copy follows the user's font scale while the
     * spacings do not.
     */
    val legalCopyFontSize = 12.sp
}

/** Sheet sizes on a tablet held upright. */
private object TabletPortraitConstants {
    val headerSubscriptionBenefitsSpacing = 24.dp
    val benefitsHeaderBenefitsListSpacing = 12.dp
    val benefitsListSpacing = 8.dp
    val subscriptionBenefitsLegalCopySpacing = 24.dp
    val legalCopySubscriptionSelectorSpacing = 16.dp
    val subscriptionSelectorSubscribeButtonSpacing = 24.dp
    val subscriptionOptionsSpacing = 12.dp
    val subscribeButtonBottomPadding = 24.dp
    /**
     * 64dp per side gives 128dp of total horizontal inset on a portrait tablet, against 40dp on a
     * phone.
     */
    val contentPaddingStart = 64.dp
    val contentPaddingEnd = 64.dp
    /**
     * Top padding rises from the phone's 24dp to 32dp in both tablet orientations.
     */
    val contentPaddingTop = 32.dp
    val contentPaddingBottom = 0.dp
    val legalCopyFontSize = 12.sp
}

/** Sheet sizes on a tablet held sideways. */
private object TabletLandscapeConstants {
    val headerSubscriptionBenefitsSpacing = 24.dp
    val benefitsHeaderBenefitsListSpacing = 12.dp
    val benefitsListSpacing = 8.dp
    val subscriptionBenefitsLegalCopySpacing = 24.dp
    val legalCopySubscriptionSelectorSpacing = 16.dp
    val subscriptionSelectorSubscribeButtonSpacing = 24.dp
    val subscriptionOptionsSpacing = 12.dp
    val subscribeButtonBottomPadding = 24.dp
    /**
     * The widest side padding, 120dp each side or 240dp in total, which also reaches a phone in
     * landscape because of the selection order.
     */
    val contentPaddingStart = 120.dp
    val contentPaddingEnd = 120.dp
    val contentPaddingTop = 32.dp
    val contentPaddingBottom = 0.dp
    val legalCopyFontSize = 12.sp
}
