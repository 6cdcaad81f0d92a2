/*
 * Defines a banner click event with fixed name and destination strings.
 */
package com.valbelio.itvplayer.services.cpt.events

class CptPlayerSubscriptionBannerClick : CptElementClickEvent(
    name = "hubplusplayer",
    elementType = "banner",
    destination = "hubplusplayerupsell"
)
