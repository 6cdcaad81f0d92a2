/*
 * Click event for the free-plan button with destination registration, flagged as requiring a user.
 */
package com.valbelio.itvplayer.services.cpt.events

class CptAVODChooseFreePlanClick : CptElementEvent(
    requiresUser = true,
    eventType = "element.interact.manual.click.elementClick",
    name = "choose-free-plan",
    elementType = "button",
    destination = "registration"
)
