/*
 * Screen event for the annual-plan upsell error screen, reporting the error string as errorCode.
 */
package com.valbelio.itvplayer.googleanalytics.events.screenevents

data class GaSubscriptionUpsellErrorOpenedEvent(
    val error: String,
) : GaScreenEvent(
    screenName = "hub.subscription.itvx-premium-upgrade-annual-plan-upsell-error",
    screenType = "subscription",
    errorCode = error,
)
