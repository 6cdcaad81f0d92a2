/*
 * Single shared click event with requiresUser set, for button upgrade-to-annual-plan-bottom,
 * destination hub-plus-upgrade.
 */
package com.valbelio.itvplayer.services.cpt.events

object CptSubscriptionUpgradeYearlyBottomClick : CptElementEvent(
    requiresUser = true,
    eventType = "element.interact.manual.click.elementClick",
    name = "upgrade-to-annual-plan-bottom",
    elementType = "button",
    destination = "hub-plus-upgrade"
)
