/*
 * First delete click, named kids_profile_delete_1. Its destination matches the delete screen
 * event's name, kids-profile-delete.
 */
package com.valbelio.itvplayer.services.cpt.events

class CptDeleteKidProfileClick : CptElementEvent(
    requiresUser = true,
    eventType = "element.interact.manual.click.elementClick",
    name = "kids_profile_delete_1",
    elementType = "button",
    destination = "kids-profile-delete"
)
