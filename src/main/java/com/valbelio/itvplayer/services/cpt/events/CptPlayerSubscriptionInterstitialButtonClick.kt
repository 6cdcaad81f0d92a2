/*
 * Button click in the player that leads to the subscription upsell destination.
 */
package com.valbelio.itvplayer.services.cpt.events

class CptPlayerSubscriptionInterstitialButtonClick : CptElementClickEvent(
    name = "hubplusplayer",
    elementType = "button",
    destination = "hubplusplayerupsell",
)
