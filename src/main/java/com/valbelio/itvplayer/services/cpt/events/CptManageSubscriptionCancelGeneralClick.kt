/*
 * Singleton button click named cancel-your-plan, heading to hub-plus-upgrade with the full element
 * click event type.
 */
package com.valbelio.itvplayer.services.cpt.events

object CptManageSubscriptionCancelGeneralClick : CptElementEvent(
    requiresUser = true,
    eventType = "element.interact.manual.click.elementClick",
    name = "cancel-your-plan",
    elementType = "button",
    destination = "hub-plus-upgrade",
)
