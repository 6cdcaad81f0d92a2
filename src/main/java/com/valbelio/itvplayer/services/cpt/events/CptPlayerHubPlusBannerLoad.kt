/*
 * Load event for the player element, sharing its name and destination with the banner click.
 */
package com.valbelio.itvplayer.services.cpt.events

internal class CptPlayerHubPlusBannerLoad : CptElementLoadEvent(
    name = "hubplusplayer",
    destination = "hubplusplayerupsell",
    elementType = "Button"
)
