/*
 * Defines a single shared button-click event whose first base argument is true, with fixed name
 * and destination.
 */
package com.valbelio.itvplayer.services.cpt.events

internal object CptManageSubscriptionUpgradeTopClick: CptElementEvent(
    true,
    eventType = "element.interact.manual.click.elementClick",
    name = "upgrade-to-annual-plan-top",
    elementType = "button",
    destination = "hub-plus-upgrade"
)
