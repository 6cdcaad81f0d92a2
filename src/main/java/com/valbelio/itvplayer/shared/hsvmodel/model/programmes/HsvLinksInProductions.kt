/*
 * Gson model that wraps the single link found under the JSON key "doc:productions".
 */
package com.valbelio.itvplayer.shared.hsvmodel.model.programmes

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class HsvLinksInProductions(
    @SerializedName("doc:productions")
    val docProductions: HsvHrefContainer
) : Serializable
