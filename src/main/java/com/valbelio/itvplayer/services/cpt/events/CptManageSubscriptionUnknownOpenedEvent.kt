/*
 * Defines a screen event with fixed type and name, created anew per instance.
 */
package com.valbelio.itvplayer.services.cpt.events

internal class CptManageSubscriptionUnknownOpenedEvent: CptScreenEvent(
    type = "account",
    name = "hub-plus-subscribe"
)
