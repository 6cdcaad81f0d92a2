/*
 * Gson model holding the string list found under the JSON "homepage" key.
 */
package com.valbelio.itvplayer.launchdarkly.model.home

import com.google.gson.annotations.SerializedName

data class RawHomePageRailOptions(
    @SerializedName("homepage") val homepage: List<String>,
)
