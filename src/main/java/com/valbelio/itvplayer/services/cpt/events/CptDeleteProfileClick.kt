/*
 * Second delete click, named kids_profile_delete_2, flagged as requiring a user, with destination
 * profile-select.
 */
package com.valbelio.itvplayer.services.cpt.events

class CptDeleteProfileClick : CptElementEvent(
    requiresUser = true,
    eventType = "element.interact.manual.click.elementClick",
    name = "kids_profile_delete_2",
    elementType = "button",
    destination = "profile-select"
)
