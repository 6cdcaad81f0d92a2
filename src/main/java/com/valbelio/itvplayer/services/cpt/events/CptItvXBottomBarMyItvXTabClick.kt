/*
 * Singleton link click for the bottom navigation myitvx tab, with destination myitvx.
 */
package com.valbelio.itvplayer.services.cpt.events

internal object CptItvXBottomBarMyItvXTabClick : CptElementClickEvent(
    name = "bottom-nav-myitvx-link",
    elementType = "link",
    destination = "myitvx",
)
