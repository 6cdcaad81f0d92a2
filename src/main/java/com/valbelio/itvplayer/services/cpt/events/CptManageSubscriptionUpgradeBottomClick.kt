package com.valbelio.itvplayer.services.cpt.events

/**
 * Bottom and top upgrade buttons differ only in their elementName suffix.
 */
internal object CptManageSubscriptionUpgradeBottomClick: CptElementEvent(
    true,
    aeActionSubType = "element.interact.manual.click.elementClick",
    elementName = "upgrade-to-annual-plan-bottom",
    elementType = "button",
    currentPageName = "hub-plus-upgrade"
)
