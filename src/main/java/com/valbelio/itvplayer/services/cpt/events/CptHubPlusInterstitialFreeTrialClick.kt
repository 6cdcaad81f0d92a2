/*
 * Free-trial click, named hub_plus_interstitial_free_trial, that leads to the subscription upsell.
 */
package com.valbelio.itvplayer.services.cpt.events

internal class CptHubPlusInterstitialFreeTrialClick : CptHubPlusInterstitialClickEvent(
    clickName = "free_trial",
    hasHubPlusDestination = true
)
