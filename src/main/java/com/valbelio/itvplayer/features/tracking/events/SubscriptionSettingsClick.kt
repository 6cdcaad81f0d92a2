/*
 * UserJourneyEvent data class whose single flag defaults to false, so SubscriptionSettingsClick()
 * equals SubscriptionSettingsClick(false).
 */
package com.valbelio.itvplayer.features.tracking.events

data class SubscriptionSettingsClick(val isDownloadClicked: Boolean = false) : UserJourneyEvent()
