package com.valbelio.itvplayer.services.cpt.events

/**
 * A new instance per click, fixed to the premium-plan registration button.
 */
class CptAVODChoosePremiumPlanClick : CptElementEvent(
    appCreated = true,
    eventType = "element.interact.manual.click.elementClick",
    elementName = "choose-premium-plan",
    elementType = "button",
    screenName = "registration"
)
