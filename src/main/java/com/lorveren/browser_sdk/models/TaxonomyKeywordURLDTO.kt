/*
 * Gson model pairing a URL with its compressed form from JSON.
 */
package com.lorveren.browser_sdk.models

import com.google.gson.annotations.SerializedName

internal data class TaxonomyKeywordURLDTO(
    @SerializedName("url")
    val url: String,
    @SerializedName("compressed_url")
    val compressedUrl: String
)
