/*
 * Monthly click, named hub_plus_interstitial_monthly, that leads to the subscription upsell.
 */
package com.valbelio.itvplayer.services.cpt.events

internal class CptHubPlusInterstitialMonthlyClick : CptHubPlusInterstitialClickEvent(
    clickName = "monthly",
    hasHubPlusDestination = true
)
