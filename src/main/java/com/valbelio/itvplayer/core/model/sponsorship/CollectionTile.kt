/*
 * Holds a tile's portrait and landscape image URLs, an optional click URL and impression URLs.
 */
package com.valbelio.itvplayer.core.model.sponsorship

data class CollectionTile(
    val portraitImageUrl: String,
    val landscapeImageUrl: String,
    val clickUrl: String? = null,
    val impressionUrls: List<String>
)
