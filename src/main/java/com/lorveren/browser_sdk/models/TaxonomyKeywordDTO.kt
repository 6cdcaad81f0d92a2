/*
 * Gson-mapped taxonomy keyword pairing a term string with its integer id.
 */
package com.lorveren.browser_sdk.models

import com.google.gson.annotations.SerializedName

data class TaxonomyKeywordDTO(
    @SerializedName("term")
    val term: String,
    @SerializedName("id")
    val id: Int
)
