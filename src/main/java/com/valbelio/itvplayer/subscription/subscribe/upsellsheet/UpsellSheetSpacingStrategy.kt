package com.valbelio.itvplayer.subscription.subscribe.upsellsheet

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

/**
 * Provides sizes for spacers and settings for the Upsell Sheet.
 *
 * Different strategies are used for mobile, tablet portrait and landscape layouts.
 *
 * @param headerSubscriptionBenefitsSpacing [Dp] spacing between the header and subscription benefits
 * @param benefitsHeaderBenefitsListSpacing [Dp] spacing between the benefits header and benefits list
 * @param benefitsListSpacing [Dp] spacing between the benefits list and each benefit
 * @param subscriptionBenefitsLegalCopySpacing [Dp] spacing between the benefits and legal copy
 * @param legalCopySubscriptionSelectorSpacing [Dp] spacing between the legal copy and subscription selector
 * @param subscriptionSelectorSubscribeButtonSpacing [Dp] spacing between the subscription selector and subscribe buttons
 * @param subscriptionOptionsSpacing [Dp] spacing between subscription options
 * @param subscribeButtonBottomPadding [Dp] bottom spacing of the subscribe buttons
 * @param contentPaddingStart [Dp] for the start padding of the content
 * @param contentPaddingEnd [Dp] for the end padding of the content
 * @param contentPaddingTop [Dp] for the top padding of the content
 * @param contentPaddingBottom [Dp] for the bottom padding of the content
 * @param legalCopyFontSize [TextUnit] font size of the legal copy
 */
data class UpsellSheetSpacingStrategy(
    val headerSubscriptionBenefitsSpacing: Dp,
    val benefitsHeaderBenefitsListSpacing: Dp,
    val benefitsListSpacing: Dp,
    val subscriptionBenefitsLegalCopySpacing: Dp,
    val legalCopySubscriptionSelectorSpacing: Dp,
    val subscriptionSelectorSubscribeButtonSpacing: Dp,
    val subscriptionOptionsSpacing: Dp,
    val subscribeButtonBottomPadding: Dp,
    val contentPaddingStart: Dp,
    val contentPaddingEnd: Dp,
    val contentPaddingTop: Dp,
    val contentPaddingBottom: Dp,
    val legalCopyFontSize: TextUnit
)
