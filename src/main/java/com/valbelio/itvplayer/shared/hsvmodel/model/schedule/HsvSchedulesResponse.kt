/*
 * Top-level Gson response, where the JSON "_embedded" object wraps the schedule list.
 */
package com.valbelio.itvplayer.shared.hsvmodel.model.schedule

import com.google.gson.annotations.SerializedName

data class HsvSchedulesResponse(@SerializedName("_embedded") val embedded: HsvEmbeddedInSchedulesResponse)
