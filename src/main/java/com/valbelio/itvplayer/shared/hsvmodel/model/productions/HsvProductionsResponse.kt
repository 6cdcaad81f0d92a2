/*
 * Top-level productions response, where Gson maps the "_embedded" JSON key onto the embedded
 * property.
 */
package com.valbelio.itvplayer.shared.hsvmodel.model.productions

import com.google.gson.annotations.SerializedName

data class HsvProductionsResponse(
    @SerializedName("_embedded")
    val embedded: HsvEmbeddedInProductions
)
