/*
 * Carries a search's type, keyword and result count.
 */
package com.valbelio.itvplayer.services.cpt.payload.search

data class SearchPayload(
    val type: String,
    val keyword: String,
    val results: Int,
)
