package com.valbelio.itvplayer.hubservices.responses.productions

import com.valbelio.itvplayer.hubservices.responses.HsvChannel
import java.io.Serializable

/**
 * Data object representing the merchandising embed
 */
data class HsvMerchandising(
  val boxset: HsvBoxset?,
  val brandedChannel: HsvChannel
) : Serializable
