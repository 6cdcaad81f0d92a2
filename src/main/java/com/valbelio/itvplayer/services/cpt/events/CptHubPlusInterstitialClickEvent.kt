/*
 * Open base class for Hub Plus interstitial button clicks, which builds its name and destination
 * from two arguments.
 */
package com.valbelio.itvplayer.services.cpt.events

/**
 * For example, clickName "monthly" with true gives hub_plus_interstitial_monthly and the
 * subscription-upsell destination, while false targets the home page.
 */
internal open class CptHubPlusInterstitialClickEvent(
    clickName: String,
    hasHubPlusDestination: Boolean
) : CptElementClickEvent(
    name = "hub_plus_interstitial_$clickName",
    elementType = "button",
    destination = if (hasHubPlusDestination)
        "androidhub.subscription.subscription-upsell" else "androidhub.homepage.home"
)
