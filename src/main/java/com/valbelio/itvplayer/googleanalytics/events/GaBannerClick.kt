/*
 * Subscription event for a banner tap, labelled with HOME's screen tag.
 */
package com.valbelio.itvplayer.googleanalytics.events

class GaBannerClick : GaUserJourneyEvent(
    category = "Subscriptions",
    action = "SubscribeBannerTapped",
    label = GaScreenEvents.HOME.tag
)
