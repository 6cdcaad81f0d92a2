/*
 * Singleton link click for the bottom navigation live tab, with destination live.
 */
package com.valbelio.itvplayer.services.cpt.events

internal object CptItvXBottomBarLiveTabClick : CptElementClickEvent(
    name = "bottom-nav-live-link",
    elementType = "link",
    destination = "live",
)
