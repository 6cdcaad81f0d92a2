/*
 * Names the button click hub_plus_interstitial_ followed by the click name, so "free_trial" gives
 * hub_plus_interstitial_free_trial. The destination is the subscription upsell, or the home page
 * when the flag is false.
 */
package com.valbelio.itvplayer.services.cpt.events

open class CptSubscriptionInterstitialClickEvent(
    clickName: String,
    hasSubscriptionDestination: Boolean
) : CptElementClickEvent(
    name = "hub_plus_interstitial_$clickName",
    elementType = "button",
    destination = if (hasSubscriptionDestination) {
        "androidhub.subscription.subscription-upsell"
    } else {
        "androidhub.homepage.home"
    }
)
