/*
 * Defines a load event that passes three fixed strings to its base by position.
 */
package com.valbelio.itvplayer.services.cpt.events

class CptPlayerSubscriptionBannerLoad : CptElementLoadEvent(
    "hubplusplayer",
    "hubplusplayerupsell",
    "Button"
)
