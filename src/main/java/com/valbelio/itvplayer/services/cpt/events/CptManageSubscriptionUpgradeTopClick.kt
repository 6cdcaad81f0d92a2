package com.valbelio.itvplayer.services.cpt.events

/**
 * Matches the bottom variant except for the -top elementName suffix.
 */
internal object CptManageSubscriptionUpgradeTopClick: CptElementEvent(
    true,
    aeActionSubType = "element.interact.manual.click.elementClick",
    elementName = "upgrade-to-annual-plan-top",
    elementType = "button",
    currentPageName = "hub-plus-upgrade"
)
