/*
 * Subscription-status screen event for the adult-profile edit screen in parental controls.
 */
package com.valbelio.itvplayer.googleanalytics.events

object GaEditAdultProfileScreenEvent : GaSubscriptionStatusScreenEvent(
    screenName = "hub.parental-controls.account-adult-profile-edit",
    platformScreenName = "parental-controls"
)
