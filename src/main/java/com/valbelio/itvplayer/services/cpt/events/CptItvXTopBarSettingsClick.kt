/*
 * Singleton link click for the top navigation settings link, heading to settings.
 */
package com.valbelio.itvplayer.services.cpt.events

internal object CptItvXTopBarSettingsClick : CptElementClickEvent(
    name = "top-nav-settings-link",
    elementType = "link",
    destination = "settings",
)
