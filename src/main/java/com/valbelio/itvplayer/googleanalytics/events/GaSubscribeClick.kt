/*
 * Subscription event for a subscribe tap, labelled with HUBPLUS_UPSELL's tag.
 */
package com.valbelio.itvplayer.googleanalytics.events

class GaSubscribeClick : GaUserJourneyEvent(
    category = "Subscriptions",
    action = "SubscribeTapped",
    label = GaScreenEvents.HUBPLUS_UPSELL.tag
)
