/*
 * Subscription-status screen event for the kids-profile creation screen in parental controls.
 */
package com.valbelio.itvplayer.googleanalytics.events

object GaCreateProfileOpenedEvent : GaSubscriptionStatusScreenEvent(
    screenName = "hub.parental-controls.account-kids-profile-create",
    platformScreenName = "parental-controls"
)
