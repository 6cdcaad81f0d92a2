package com.valbelio.itvplayer.hubservices.responses.productions

import com.valbelio.itvplayer.hubservices.responses.HsvChannel
import com.valbelio.itvplayer.hubservices.responses.programmes.HsvCategory
import com.valbelio.itvplayer.hubservices.responses.programmes.HsvVariantAvailability

import java.io.Serializable

/**
 * Data object representing the production embed in production array in productions response
 */
data class HsvEmbeddedInProduction(
  val programme: HsvProgrammeInProductionEmbedded?,
  val categories: List<HsvCategory>,
  val channel: HsvChannel,
  val variantAvailability: List<HsvVariantAvailability>
) : Serializable
