package com.valbelio.itvplayer.services.cpt.events

/**
 * Singleton, because the event carries no per-instance state and one shared instance is enough.
 */
object CptSubscriptionUpgradeMonthlyBottomClick : CptElementEvent(
    isNavigationAction = true,
    name = "element.interact.manual.click.elementClick",
    elementName = "upgrade-to-monthly-plan-bottom",
    elementNameType = "button",
    location = "hub-plus-upgrade"
)
