/*
 * Singleton link click for the top navigation profile link, heading to profile.
 */
package com.valbelio.itvplayer.services.cpt.events

internal object CptItvXTopBarProfileClick : CptElementClickEvent(
    name = "top-nav-profile-link",
    elementType = "link",
    destination = "profile",
)
