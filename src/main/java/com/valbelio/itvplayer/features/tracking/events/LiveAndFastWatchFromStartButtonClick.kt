/*
 * Data event naming the channel of a watch-from-start click; equality compares channelName only.
 */
package com.valbelio.itvplayer.features.tracking.events

data class LiveAndFastWatchFromStartButtonClick(
  val channelName: String,
) : UserJourneyEvent()
