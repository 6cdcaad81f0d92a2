/*
 * Click that opens adult profile editing, flagged as requiring a user. Its destination matches the
 * edit screen event's name.
 */
package com.valbelio.itvplayer.services.cpt.events

class CptEditAdultProfileClick : CptElementEvent(
    requiresUser = true,
    eventType = "element.interact.manual.click.elementClick",
    name = "adult_profile_edit",
    elementType = "button",
    destination = "adult-profile-edit"
)
