package com.valbelio.itvplayer.hubservices.responses.productions

import java.io.Serializable

/**
 * Data object representing the boxset embedded in merchandising in productions response
 */
data class HsvBoxset(
  val seriesRange: HsvSeriesRange
) : Serializable
