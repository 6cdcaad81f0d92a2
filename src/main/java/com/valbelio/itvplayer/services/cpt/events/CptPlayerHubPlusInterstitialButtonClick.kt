/*
 * Player interstitial button click that uses the banner's name and destination but element type
 * button.
 */
package com.valbelio.itvplayer.services.cpt.events

internal class CptPlayerHubPlusInterstitialButtonClick : CptElementClickEvent(
    name = "hubplusplayer",
    elementType = "button",
    destination = "hubplusplayerupsell"
)
