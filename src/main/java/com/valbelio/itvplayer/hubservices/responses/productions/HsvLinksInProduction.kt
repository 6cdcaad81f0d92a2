package com.valbelio.itvplayer.hubservices.responses.productions

import com.valbelio.itvplayer.hubservices.responses.programmes.HsvHrefContainer
import com.valbelio.itvplayer.hubservices.responses.programmes.HsvImage

import java.io.Serializable

/**
 * Data object representing the production links embedded in production array in productions response
 */
data class HsvLinksInProduction(
  val image: HsvImage,
  val playlist: HsvHrefContainer,
  val next: HsvHrefContainer?
) : Serializable
