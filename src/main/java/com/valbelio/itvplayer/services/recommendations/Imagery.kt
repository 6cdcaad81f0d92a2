/*
 * Wraps the one image string that each RawNewRecommendationItems entry carries as its imagery.
 */
package com.valbelio.itvplayer.services.recommendations

data class Imagery(
    val itvxImage: String,
)
