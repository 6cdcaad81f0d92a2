/*
 * Maps the JSON "_embedded" object onto the embedded programmes and promotions.
 */
package com.valbelio.itvplayer.hubservices.responses.promoted

import com.google.gson.annotations.SerializedName

data class HsvPromotedResponse(
    @SerializedName("_embedded")
    val embedded: HsvEmbeddedInPromotedResponse
)
