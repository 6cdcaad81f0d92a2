/*
 * Holds one slot of a channel schedule as an immutable value: nullable start, end and broadcast
 * times, titles and synopsis, subtitle and sign-language flags, and a live-event state.
 */
package com.valbelio.itvplayer.core.model.channel

data class Slot(
  val prodId: String,
  val startMillis: Long?,
  val endMillis: Long?,
  val broadcastStartMillis: Long?,
  val brandTitle: String,
  val displayTitle: String,
  val detailedDisplayTitle: String,
  val shortSynopsis: String,
  val startAgainUrl: String?,
  val guidance: String?,
  val seriesNumber: String?,
  val episodeNumber: String?,
  val hasBritishSignLanguage: Boolean,
  val hasSubtitles: Boolean,
  val isLive: Boolean,
  val liveEventStatus: LiveEventStatus,
) {
  /**
   * Sealed with four object states, so a when over liveEventStatus can be exhaustive without an
   * else branch.
   */
  sealed class LiveEventStatus {
    data object Live : LiveEventStatus()
    data object NoEvent : LiveEventStatus()
    data object PostLive : LiveEventStatus()
    data object PreLive : LiveEventStatus()
  }
}
