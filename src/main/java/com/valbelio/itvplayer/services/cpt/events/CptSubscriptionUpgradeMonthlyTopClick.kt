/*
 * Single shared click event with requiresUser set, for button upgrade-to-monthly-plan-top,
 * destination hub-plus-upgrade.
 */
package com.valbelio.itvplayer.services.cpt.events

object CptSubscriptionUpgradeMonthlyTopClick : CptElementEvent(
    requiresUser = true,
    eventType = "element.interact.manual.click.elementClick",
    name = "upgrade-to-monthly-plan-top",
    elementType = "button",
    destination = "hub-plus-upgrade"
)
