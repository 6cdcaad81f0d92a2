package com.valbelio.itvplayer.shared.hsvmodel.model.mostpopular

import com.google.gson.annotations.SerializedName

/**
 * Models the response object for the most popular list
 */
data class HsvMostPopularResponse(
    @SerializedName("_embedded")
    val embedded: HsvEmbeddedInMostPopularResponse,
)
