/*
 * Singleton link click for the bottom navigation categories tab, heading to categories.
 */
package com.valbelio.itvplayer.services.cpt.events

internal object CptItvXBottomBarCategoryTabClick : CptElementClickEvent(
    name = "bottom-nav-categories-link",
    elementType = "link",
    destination = "categories",
)
