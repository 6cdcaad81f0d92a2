package com.valbelio.itvplayer.services.cpt.events

/**
 * The _1 suffix separates this click from kids_profile_delete_2 on profile-select.
 */
class CptDeleteKidProfileClick : CptElementEvent(
    appCreated = true,
    eventType = "element.interact.manual.click.elementClick",
    elementName = "kids_profile_delete_1",
    elementType = "button",
    screenName = "kids-profile-delete"
)
