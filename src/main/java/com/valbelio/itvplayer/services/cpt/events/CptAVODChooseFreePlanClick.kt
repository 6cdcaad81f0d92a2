package com.valbelio.itvplayer.services.cpt.events

/**
 * A new instance per click, fixed to the free-plan registration button.
 */
class CptAVODChooseFreePlanClick : CptElementEvent(
    appCreated = true,
    eventType = "element.interact.manual.click.elementClick",
    elementName = "choose-free-plan",
    elementType = "button",
    screenName = "registration"
)
