package com.valbelio.itvplayer.services.cpt.events

/**
 * A new instance per click on the PIN confirm button.
 */
class CptCreateProfilePinConfirmClick : CptElementEvent(
    appCreated = true,
    eventType = "element.interact.manual.click.elementClick",
    elementName = "kids_profile_create_pin_confirm",
    elementType = "button",
    screenName = "profile-select"
)
