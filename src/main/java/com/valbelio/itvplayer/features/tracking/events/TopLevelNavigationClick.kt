/*
 * UserJourneyEvent data class keyed on a destination string; any value, including empty, is
 * accepted.
 */
package com.valbelio.itvplayer.features.tracking.events

data class TopLevelNavigationClick(val destination: String) : UserJourneyEvent()
