/*
 * Click on the adult profile name editor, flagged as requiring a user. Its destination,
 * adult-profile-edit-name, matches the name screen event.
 */
package com.valbelio.itvplayer.services.cpt.events

class CptEditAdultProfileNameClick : CptElementEvent(
    requiresUser = true,
    eventType = "element.interact.manual.click.elementClick",
    name = "adult_profile_edit_name",
    elementType = "button",
    destination = "adult-profile-edit-name"
)
