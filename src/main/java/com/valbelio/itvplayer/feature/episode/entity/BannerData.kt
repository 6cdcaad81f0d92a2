/*
 * Singleton holding a fixed key-value map that describes the Premium banner row.
 */
package com.valbelio.itvplayer.feature.episode.entity

object BannerData {
    val impressionDataParams = mapOf(
        "rowType" to "banner",
        "title" to "Premium",
        "type" to "banner",
        "feedType" to "structural",
    )
}
