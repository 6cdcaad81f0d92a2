/*
 * No-thanks click, named hub_plus_interstitial_no_thanks, whose destination is the home page.
 */
package com.valbelio.itvplayer.services.cpt.events

internal class CptHubPlusInterstitialNoThanksClick : CptHubPlusInterstitialClickEvent(
    clickName = "no_thanks",
    hasHubPlusDestination = false
)
