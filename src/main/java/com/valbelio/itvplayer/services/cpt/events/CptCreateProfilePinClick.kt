/*
 * Click on the create-PIN button, flagged as requiring a user. Its destination,
 * kids-profile-pin-create_2, matches the PIN form screen event's name.
 */
package com.valbelio.itvplayer.services.cpt.events

class CptCreateProfilePinClick : CptElementEvent(
    requiresUser = true,
    eventType = "element.interact.manual.click.elementClick",
    name = "kids_profile_create_pin",
    elementType = "button",
    destination = "kids-profile-pin-create_2"
)
