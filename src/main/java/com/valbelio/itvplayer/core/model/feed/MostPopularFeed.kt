/*
 * Wraps the list of programmes that makes up the most-popular feed.
 */
package com.valbelio.itvplayer.core.model.feed

data class MostPopularFeed(
    val programmes: List<Programme>
)
