/*
 * Gson model of one content break: an optional time code and its list of actions.
 */
package com.valbelio.itvplayer.services.prs.result

import com.google.gson.annotations.SerializedName

data class RawPrsContentBreak(
    @SerializedName("TimeCode")
    val timeCode: String?,

    @SerializedName("Actions")
    val actions: List<Action> = listOf()
)
