/*
 * Singleton click for go-to-my-itvx-bottom, built like the other subscription buttons with
 * hub-plus-upgrade as its destination.
 */
package com.valbelio.itvplayer.services.cpt.events

object CptManageSubscriptionMyItvxBottomClick : CptElementEvent(
    requiresUser = true,
    eventType = "element.interact.manual.click.elementClick",
    name = "go-to-my-itvx-bottom",
    elementType = "button",
    destination = "hub-plus-upgrade",
)
