/*
 * Holds officialFormat from search JSON via Gson; null when absent.
 */
package com.valbelio.itvplayer.services.search

import com.google.gson.annotations.SerializedName

data class LegacyId(
    @SerializedName("officialFormat")
    val officialFormat: String? = null,
)
