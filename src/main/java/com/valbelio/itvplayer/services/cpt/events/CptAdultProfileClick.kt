package com.valbelio.itvplayer.services.cpt.events

/**
 * A new instance per click on the adult profile on the homepage.
 */
class CptAdultProfileClick : CptElementEvent(
    appCreated = true,
    eventType = "element.interact.manual.click.elementClick",
    elementName = "adult_profile_select",
    elementType = "button",
    screenName = "homepage"
)
