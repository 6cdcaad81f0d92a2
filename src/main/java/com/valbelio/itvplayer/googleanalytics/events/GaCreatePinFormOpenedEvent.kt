/*
 * Subscription-status screen event for the second numbered PIN-creation screen in parental
 * controls.
 */
package com.valbelio.itvplayer.googleanalytics.events

object GaCreatePinFormOpenedEvent : GaSubscriptionStatusScreenEvent(
    screenName = "hub.parental-controls.account-kids-profile-pin-create_2",
    platformScreenName = "parental-controls"
)
