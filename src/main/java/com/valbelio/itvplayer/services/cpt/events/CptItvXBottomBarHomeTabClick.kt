/*
 * Singleton link click for the bottom navigation home tab, with destination home.
 */
package com.valbelio.itvplayer.services.cpt.events

internal object CptItvXBottomBarHomeTabClick : CptElementClickEvent(
    name = "bottom-nav-home-link",
    elementType = "link",
    destination = "home",
)
