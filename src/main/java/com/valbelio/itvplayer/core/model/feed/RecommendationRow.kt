/*
 * Groups a list of recommendation items under an id, with a name that may be null.
 */
package com.valbelio.itvplayer.core.model.feed

data class RecommendationRow(
    val id: String,
    val name: String?,
    val items: List<RecommendationItem>,
)
