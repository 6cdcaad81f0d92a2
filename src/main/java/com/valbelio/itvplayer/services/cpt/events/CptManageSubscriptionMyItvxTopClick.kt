/*
 * Defines a single shared button-click event whose fixed name and destination values go to its
 * base.
 */
package com.valbelio.itvplayer.services.cpt.events

internal object CptManageSubscriptionMyItvxTopClick: CptElementEvent(
    true,
    eventType = "element.interact.manual.click.elementClick",
    name = "go-to-my-itvx-top",
    elementType = "button",
    destination = "hub-plus-upgrade"
)
