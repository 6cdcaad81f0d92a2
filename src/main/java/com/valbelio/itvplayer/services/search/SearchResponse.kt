package com.valbelio.itvplayer.services.search

import com.google.gson.annotations.SerializedName

/**
 * Data model the network JSON search response is mapped into.
 */

data class SearchResponse(
    @SerializedName("results")
    val results: List<ResultsItem>? = null,
)
