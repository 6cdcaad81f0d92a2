/*
 * Subscription-status screen event for the kids-profile PIN entry screen in parental controls.
 */
package com.valbelio.itvplayer.googleanalytics.events

object GaEnterPinOpenedEvent : GaSubscriptionStatusScreenEvent(
    screenName = "hub.parental-controls.account-kids-profile-pin-enter",
    platformScreenName = "parental-controls"
)
