package com.valbelio.itvplayer.googleanalytics.events.screenevents

/**
 * The screen name is fixed; only errorCode varies with the error given.
 */
data class GaManageSubscriptionErrorOpenedEvent(val error: String) : GaScreenEvent(
    screenName = "hub.subscription.itvx-premium-upgrade-annual-plan-annual-error",
    screenType = "subscription",
    errorCode = error
)
