package com.valbelio.itvplayer.subscription.subscribe

import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.Dp

/**
 * Defines all the space between the different elements that can be present on the
 * Subscription Screen.
 */

@Immutable
data class SubscriptionSpacingStrategy(
    /* Space between the header and the subscription benefits list. */
    val headerSubscriptionBenefitsSpacing: Dp,
    /* Space between the end of the subscription benefits list and the top legal copy. */
    val subscriptionBenefitsTopLegalCopyTopSpacing: Dp,
    /* Space between the top legal copy and the subscription boxes. */
    val topLegalCopyTopSubscriptionBoxesSpacing: Dp,
    /* Space between the subscription boxes and the subscription benefits in the AB Test version. */
    val abSubscriptionBoxesSubscriptionBenefitsSpacing: Dp,
    /* Space between the subscription benefits and the top legal copy in the AB Test version. */
    val abSubscriptionBenefitsTopLegalCopy: Dp,
    /* Space above the Premium Rail. */
    val premiumRailTopSpacing: Dp,
    /* Row spacing within the Premium Rail. */
    val premiumRailRowSpacing: Dp,
    /* Space between the Premium Rail and the subscription boxes. */
    val premiumRailBottomSubscriptionBoxesSpacing: Dp,
    /* Space between the subscription boxes and the bottom legal copy. */
    val bottomSubscriptionBoxesBottomLegalCopySpacing: Dp,
    /* Space between the bottom legal copy and the bottom of the screen. */
    val bottomLegalCopyScreenBottomSpacing: Dp,
    /* Space between the header and the subscription boxes in the AB Test version. */
    val abHeaderSubscriptionBoxesSpacing: Dp,
    /* Horizontal space between every component within the Subscription Screen. */
    val horizontalSpacing: Dp,
)
