/*
 * Screen event for the Hub Plus interstitial, with type interstitial.
 */
package com.valbelio.itvplayer.services.cpt.events

internal class CptHubPlusInterstitialScreenEvent : CptScreenEvent(
    type = "interstitial",
    name = "hub-plus"
)
