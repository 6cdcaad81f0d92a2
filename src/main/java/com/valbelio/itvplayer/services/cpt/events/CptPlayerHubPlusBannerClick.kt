/*
 * Player banner click of element type banner, named hubplusplayer, leading to hubplusplayerupsell.
 */
package com.valbelio.itvplayer.services.cpt.events

internal class CptPlayerHubPlusBannerClick : CptElementClickEvent(
    name = "hubplusplayer",
    elementType = "banner",
    destination = "hubplusplayerupsell"
)
