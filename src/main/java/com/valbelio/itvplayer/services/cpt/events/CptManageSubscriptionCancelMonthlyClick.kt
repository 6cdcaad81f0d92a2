/*
 * Singleton click for cancel-your-plan-monthly; it differs from the general cancel click only in
 * its name.
 */
package com.valbelio.itvplayer.services.cpt.events

object CptManageSubscriptionCancelMonthlyClick : CptElementEvent(
    requiresUser = true,
    eventType = "element.interact.manual.click.elementClick",
    name = "cancel-your-plan-monthly",
    elementType = "button",
    destination = "hub-plus-upgrade",
)
