/*
 * Gson model linking one URL to a list of integer category ids.
 */
package com.lorveren.browser_sdk.models

import com.google.gson.annotations.SerializedName

internal data class TaxonomyUrlDTO(
    @SerializedName("url")
    val url: String,
    @SerializedName("categoryIds")
    val categoryIds: List<Int>
)
