/*
 * Click that opens kid profile editing, flagged as requiring a user, with destination
 * kids-profile-edit.
 */
package com.valbelio.itvplayer.services.cpt.events

class CptEditKidProfileClick : CptElementEvent(
    requiresUser = true,
    eventType = "element.interact.manual.click.elementClick",
    name = "kids_profile_edit",
    elementType = "button",
    destination = "kids-profile-edit"
)
