package com.valbelio.itvplayer.services.cpt.events

/**
 * Its screenName equals the adult-profile-edit-name screenType used by the screen event.
 */
class CptEditAdultProfileNameClick : CptElementEvent(
    appCreated = true,
    eventType = "element.interact.manual.click.elementClick",
    elementName = "adult_profile_edit_name",
    elementType = "button",
    screenName = "adult-profile-edit-name"
)
