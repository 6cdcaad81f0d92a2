/*
 * Holds one recommended episode's channel, broadcast time, optional series and episode numbers,
 * and categories.
 */
package com.valbelio.itvplayer.services.recommendations

data class RawRecommendationItemProduction(
    val episodeId: String,
    val channel: String,
    val channelLogoUrl: String,
    val series: Int?,
    val episode: Int?,
    val broadcastDateTime: String,
    val categories: List<String>,
)
