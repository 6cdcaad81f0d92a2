/*
 * Gson fills this from search JSON; key tileImageHref maps to imageHref, absent keys stay null.
 */
package com.valbelio.itvplayer.services.search

import com.google.gson.annotations.SerializedName

data class LatestAvailableEpisode(
    @SerializedName("legacyId")
    val legacyId: LegacyId? = null,
    @SerializedName("tileImageHref")
    val imageHref: String? = null,
    @SerializedName("tier")
    val tier: String? = null,
)
