/*
 * Singleton click for go-to-downloads-top; the top and bottom variants differ only by the name
 * suffix.
 */
package com.valbelio.itvplayer.services.cpt.events

object CptManageSubscriptionDownloadsTopClick : CptElementEvent(
    requiresUser = true,
    eventType = "element.interact.manual.click.elementClick",
    name = "go-to-downloads-top",
    elementType = "button",
    destination = "hub-plus-upgrade",
)
