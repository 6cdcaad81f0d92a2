package com.valbelio.itvplayer.hubservices.responses.productions

/**
 * Data object representing the embed in productions response
 */
data class HsvEmbeddedInProductions(
  val productions: List<HsvProduction>
)
