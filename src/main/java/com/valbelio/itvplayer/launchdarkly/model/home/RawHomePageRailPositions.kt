/*
 * Gson model pairing an enabled flag with homepage rail options, which may be null.
 */
package com.valbelio.itvplayer.launchdarkly.model.home

import com.google.gson.annotations.SerializedName

data class RawHomePageRailPositions(
    @SerializedName("enabled") val enabled: Boolean,
    @SerializedName("options") val options: RawHomePageRailOptions?,
)
