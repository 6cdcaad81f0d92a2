package com.valbelio.itvplayer.shared.hsvmodel.model.productions

/**
 * Definition of Production as part of Productions response in HSV
 */

data class HsvProductionResponse(
    val production: HsvCollectionsProduction
)
