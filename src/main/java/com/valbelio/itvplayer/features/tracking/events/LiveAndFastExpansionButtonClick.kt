/*
 * Data event naming the channel of an expansion button click; equality compares channelName only.
 */
package com.valbelio.itvplayer.features.tracking.events

data class LiveAndFastExpansionButtonClick(
  val channelName: String,
) : UserJourneyEvent()
