/*
 * A Gson-read tag whose label the search mapper takes only from the first element.
 */
package com.valbelio.itvplayer.services.search

import com.google.gson.annotations.SerializedName

data class TimeDependentTags(
    @SerializedName("label")
    val label: String? = null
)
