/*
 * Subscription-status screen event for editing the adult profile's name in parental controls.
 */
package com.valbelio.itvplayer.googleanalytics.events

object GaEditAdultProfileNameScreenEvent : GaSubscriptionStatusScreenEvent(
    screenName = "hub.parental-controls.account-adult-profile-edit-name",
    platformScreenName = "parental-controls"
)
