/*
 * One search result entry; Gson maps the JSON data key to searchResultItemData, alongside type
 * strings.
 */
package com.valbelio.itvplayer.services.search

import com.google.gson.annotations.SerializedName

data class ResultsItem(
    @SerializedName("data")
    val searchResultItemData: SearchResultItemData? = null,
    @SerializedName("entityType")
    val entityType: String? = null,
    @SerializedName("contentType")
    val contentType: String? = null,
)
