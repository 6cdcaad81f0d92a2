/*
 * Fixed screen event for the kids-profile parental-control interstitial, built without parameters.
 */
package com.valbelio.itvplayer.googleanalytics.events

object GaProfileOnboardingScreenEvent : GaSubscriptionStatusScreenEvent("hub.parental-controls.interstitial-kids-profile", "parental-control")
