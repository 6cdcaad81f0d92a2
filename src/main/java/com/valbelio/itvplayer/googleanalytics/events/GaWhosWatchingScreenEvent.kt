/*
 * Defines a single shared screen event with fixed parental-controls title and metadata.
 */
package com.valbelio.itvplayer.googleanalytics.events

object GaWhosWatchingScreenEvent : GaSubscriptionStatusScreenEvent(
    screenTitle = "hub.parental-controls.account-profile-select",
    screenMetaData = "parental-controls"
)
