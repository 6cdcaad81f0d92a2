package com.valbelio.itvplayer.shared.hsvmodel.model.mostpopular

import com.valbelio.itvplayer.shared.hsvmodel.model.programmes.HsvCollectionsProgramme

/**
 * Models the sub type _embedded in the response object for the most popular list
 */
data class HsvEmbeddedInMostPopularResponse(val programmes: List<HsvCollectionsProgramme>)
