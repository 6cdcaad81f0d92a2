package com.valbelio.itvplayer.services.cpt.events

/**
 * Top and bottom buttons share a location and differ only in the element-name suffix.
 */
object CptSubscriptionUpgradeMonthlyTopClick : CptElementEvent(
    isNavigationAction = true,
    name = "element.interact.manual.click.elementClick",
    elementName = "upgrade-to-monthly-plan-top",
    elementNameType = "button",
    location = "hub-plus-upgrade"
)
