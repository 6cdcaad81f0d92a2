/*
 * The top-level schedules response, whose "_embedded" JSON object carries the schedules list.
 */
package com.valbelio.itvplayer.hubservices.responses.schedule

import com.google.gson.annotations.SerializedName

data class HsvSchedulesResponse(
    @SerializedName("_embedded")
    val embedded: HsvEmbeddedInSchedulesResponse
)
