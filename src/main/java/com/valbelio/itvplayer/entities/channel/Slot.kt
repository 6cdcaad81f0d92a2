/*
 * Holds one scheduled programme slot on a channel: its titles, synopsis, optional start and end
 * times, episode data and accessibility flags.
 */
package com.valbelio.itvplayer.entities.channel

import org.joda.time.DateTime

data class Slot(
  val prodId: String,
  val startDateTime: DateTime?,
  val endDateTime: DateTime?,
  val brandTitle: String,
  val displayTitle: String,
  val detailedDisplayTitle: String,
  val shortSynopsis: String,
  val startAgainUrl: String?,
  val guidance: String?,
  val seriesNumber: String?,
  val episodeNumber: String?,
  val hasBritishSignLanguage: Boolean,
  val hasSubtitles: Boolean
) {
  /**
   * Epoch milliseconds taken once from the Joda times when the object is built; each is null when
   * its time is null.
   */
  val startDateTimeMillis: Long? = startDateTime?.millis
  val endDateTimeMillis: Long? = endDateTime?.millis
}
