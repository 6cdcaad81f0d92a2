/*
 * Data event naming the channel of a watch-live click; equality compares channelName only.
 */
package com.valbelio.itvplayer.features.tracking.events

data class LiveAndFastWatchLiveButtonClick(
  val channelName: String,
) : UserJourneyEvent()
