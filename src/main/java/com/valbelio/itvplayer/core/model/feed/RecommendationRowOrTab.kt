/*
 * Groups recommendation items under an id and optional name, with a rail index.
 */
package com.valbelio.itvplayer.core.model.feed

data class RecommendationRowOrTab(
    val id: String,
    val name: String?,
    val items: List<RecommendationItem>,
    val railIndex: Int
)
