/*
 * Subscription-status screen event for editing the kids profile's name in parental controls.
 */
package com.valbelio.itvplayer.googleanalytics.events

object GaEditKidsProfileNameScreenEvent : GaSubscriptionStatusScreenEvent(
    screenName = "hub.parental-controls.account-kids-profile-edit-name",
    platformScreenName = "parental-controls"
)
