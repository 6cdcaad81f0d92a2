package com.valbelio.itvplayer.services.cpt.events

/**
 * Kept separate from the bottom variant so that each button position reports its own element name.
 */
object CptSubscriptionUpgradeYearlyTopClick : CptElementEvent(
    isNavigationAction = true,
    name = "element.interact.manual.click.elementClick",
    elementName = "upgrade-to-annual-plan-top",
    elementNameType = "button",
    location = "hub-plus-upgrade"
)
