package com.valbelio.itvplayer.services.cpt.events

/**
 * Uses the same hubplusplayer name as CptPlayerSubscriptionBannerLoad.
 */
class CptPlayerSubscriptionBannerClick : CptElementClickEvent(
    elementName = "hubplusplayer",
    elementType = "banner",
    currentPageName = "hubplusplayerupsell"
)
