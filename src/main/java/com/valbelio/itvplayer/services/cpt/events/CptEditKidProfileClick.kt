package com.valbelio.itvplayer.services.cpt.events

/**
 * A new instance per click; its screenName is kids-profile-edit.
 */
class CptEditKidProfileClick : CptElementEvent(
    appCreated = true,
    eventType = "element.interact.manual.click.elementClick",
    elementName = "kids_profile_edit",
    elementType = "button",
    screenName = "kids-profile-edit"
)
