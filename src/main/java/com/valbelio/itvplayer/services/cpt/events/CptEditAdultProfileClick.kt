package com.valbelio.itvplayer.services.cpt.events

/**
 * Its screenName equals the adult-profile-edit screenType used by the screen event.
 */
class CptEditAdultProfileClick : CptElementEvent(
    appCreated = true,
    eventType = "element.interact.manual.click.elementClick",
    elementName = "adult_profile_edit",
    elementType = "button",
    screenName = "adult-profile-edit"
)
