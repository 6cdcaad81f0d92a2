/*
 * Singleton link click for the bottom navigation search tab, with destination search.
 */
package com.valbelio.itvplayer.services.cpt.events

internal object CptItvXBottomBarSearchTabClick : CptElementClickEvent(
    name = "bottom-nav-search-link",
    elementType = "link",
    destination = "search",
)
