package com.valbelio.itvplayer.core.cast.model

import com.valbelio.itvplayer.core.cast.internals.dataparser.CastCustomData

/** Immutable 'snapshot' of the current Chromecast receiver state at a given point in time */
data class CastMediaStatus(
  val contentId: String?,
  val playerState: CastPlayerState,
  val streamPosition: Long,
  val streamDuration: Long?,
  val startAbsoluteTime: Long?,
  val sectionStartAbsoluteTime: Long?,
  val customData: CastCustomData?
)
