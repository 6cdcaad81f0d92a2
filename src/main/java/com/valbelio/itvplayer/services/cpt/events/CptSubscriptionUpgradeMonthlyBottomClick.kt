/*
 * Single shared click event with requiresUser set, for button upgrade-to-monthly-plan-bottom,
 * destination hub-plus-upgrade.
 */
package com.valbelio.itvplayer.services.cpt.events

object CptSubscriptionUpgradeMonthlyBottomClick : CptElementEvent(
    requiresUser = true,
    eventType = "element.interact.manual.click.elementClick",
    name = "upgrade-to-monthly-plan-bottom",
    elementType = "button",
    destination = "hub-plus-upgrade"
)
