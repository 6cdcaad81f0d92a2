package com.valbelio.itvplayer.googleanalytics.events

/**
 * Class that models the event that the subscription screen was shown to the user
 */
object GaSubscriptionScreenEvent : GaScreenEvent("hub.subscription.subscribe-to-itv-hub-plus", "subscription")
