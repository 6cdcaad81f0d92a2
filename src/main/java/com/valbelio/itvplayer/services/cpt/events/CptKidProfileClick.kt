/*
 * Internal button click named kids_profile_select, heading to homepage and built directly on
 * CptElementEvent.
 */
package com.valbelio.itvplayer.services.cpt.events

internal class CptKidProfileClick : CptElementEvent(
    requiresUser = true,
    eventType = "element.interact.manual.click.elementClick",
    name = "kids_profile_select",
    elementType = "button",
    destination = "homepage",
)
