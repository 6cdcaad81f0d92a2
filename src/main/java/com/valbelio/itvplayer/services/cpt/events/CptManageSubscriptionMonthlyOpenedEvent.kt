/*
 * Internal screen event for monthly-annual-upgrade under type hub-plus.
 */
package com.valbelio.itvplayer.services.cpt.events

internal class CptManageSubscriptionMonthlyOpenedEvent : CptScreenEvent(
    type = "hub-plus",
    name = "monthly-annual-upgrade",
)
