/*
 * Click event for the premium-plan button with destination registration, flagged as requiring a
 * user.
 */
package com.valbelio.itvplayer.services.cpt.events

class CptAVODChoosePremiumPlanClick : CptElementEvent(
    requiresUser = true,
    eventType = "element.interact.manual.click.elementClick",
    name = "choose-premium-plan",
    elementType = "button",
    destination = "registration"
)
