/*
 * Subscription-status screen event for the kids-profile deletion screen in parental controls.
 */
package com.valbelio.itvplayer.googleanalytics.events

object GaDeleteKidsProfileOpenedEvent : GaSubscriptionStatusScreenEvent(
    screenName = "hub.parental-controls.account-kids-profile-delete",
    platformScreenName = "parental-controls"
)
