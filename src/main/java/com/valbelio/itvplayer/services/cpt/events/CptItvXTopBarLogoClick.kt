/*
 * Singleton link click for the top navigation logo, reported as top-nav-home-link with destination
 * home.
 */
package com.valbelio.itvplayer.services.cpt.events

internal object CptItvXTopBarLogoClick : CptElementClickEvent(
    name = "top-nav-home-link",
    elementType = "link",
    destination = "home",
)
