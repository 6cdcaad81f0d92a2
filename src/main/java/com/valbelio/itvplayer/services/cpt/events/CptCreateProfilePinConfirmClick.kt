/*
 * Click that confirms the kid profile PIN, flagged as requiring a user, with destination
 * profile-select, the profile selection screen.
 */
package com.valbelio.itvplayer.services.cpt.events

class CptCreateProfilePinConfirmClick : CptElementEvent(
    requiresUser = true,
    eventType = "element.interact.manual.click.elementClick",
    name = "kids_profile_create_pin_confirm",
    elementType = "button",
    destination = "profile-select"
)
