package com.valbelio.itvplayer.features.tracking.events

/**
 * Event fired when user clicks either hub plus or download items in app settings
 * [isDownloadClicked] is true when download was clicked false when hub plus was clicked
 */
data class HubPlusSettingsClick(val isDownloadClicked: Boolean = false) : UserJourneyEvent()
