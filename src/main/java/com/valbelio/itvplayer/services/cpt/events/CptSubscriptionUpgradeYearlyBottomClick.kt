package com.valbelio.itvplayer.services.cpt.events

/**
 * The class name says yearly, but the reported element name says "annual".
 */
object CptSubscriptionUpgradeYearlyBottomClick : CptElementEvent(
    isNavigationAction = true,
    name = "element.interact.manual.click.elementClick",
    elementName = "upgrade-to-annual-plan-bottom",
    elementNameType = "button",
    location = "hub-plus-upgrade"
)
