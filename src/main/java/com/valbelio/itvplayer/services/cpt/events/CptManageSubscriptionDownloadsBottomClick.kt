/*
 * Singleton click for go-to-downloads-bottom, sharing the hub-plus-upgrade destination with the
 * other subscription buttons.
 */
package com.valbelio.itvplayer.services.cpt.events

object CptManageSubscriptionDownloadsBottomClick : CptElementEvent(
    requiresUser = true,
    eventType = "element.interact.manual.click.elementClick",
    name = "go-to-downloads-bottom",
    elementType = "button",
    destination = "hub-plus-upgrade",
)
