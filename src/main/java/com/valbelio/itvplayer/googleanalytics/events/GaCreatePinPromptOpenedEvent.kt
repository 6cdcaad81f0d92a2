/*
 * Subscription-status screen event for the first numbered PIN-creation screen in parental
 * controls.
 */
package com.valbelio.itvplayer.googleanalytics.events

object GaCreatePinPromptOpenedEvent : GaSubscriptionStatusScreenEvent(
    screenName = "hub.parental-controls.account-kids-profile-pin-create_1",
    platformScreenName = "parental-controls"
)
