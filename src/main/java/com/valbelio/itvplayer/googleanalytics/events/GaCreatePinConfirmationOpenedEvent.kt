/*
 * Subscription-status screen event for the third numbered PIN-creation screen in parental
 * controls.
 */
package com.valbelio.itvplayer.googleanalytics.events

object GaCreatePinConfirmationOpenedEvent : GaSubscriptionStatusScreenEvent(
    screenName = "hub.parental-controls.account-kids-profile-pin-create_3",
    platformScreenName = "parental-controls"
)
