/*
 * Singleton click for cancel-your-plan-annual, with the same type, element and destination as the
 * monthly cancel click.
 */
package com.valbelio.itvplayer.services.cpt.events

object CptManageSubscriptionCancelYearlyClick : CptElementEvent(
    requiresUser = true,
    eventType = "element.interact.manual.click.elementClick",
    name = "cancel-your-plan-annual",
    elementType = "button",
    destination = "hub-plus-upgrade",
)
