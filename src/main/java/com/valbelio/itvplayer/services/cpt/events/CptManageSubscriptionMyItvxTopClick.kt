package com.valbelio.itvplayer.services.cpt.events

/**
 * Singleton whose fields never change; only the -top elementName separates it from other
 * hub-plus-upgrade buttons.
 */
internal object CptManageSubscriptionMyItvxTopClick: CptElementEvent(
    true,
    aeActionSubType = "element.interact.manual.click.elementClick",
    elementName = "go-to-my-itvx-top",
    elementType = "button",
    currentPageName = "hub-plus-upgrade"
)
