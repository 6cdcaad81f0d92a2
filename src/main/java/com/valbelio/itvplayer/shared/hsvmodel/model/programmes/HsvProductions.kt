/*
 * Gson model of a productions summary: a count, plus optional links read from "_links".
 */
package com.valbelio.itvplayer.shared.hsvmodel.model.programmes

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class HsvProductions(
    val count: Int,
    @SerializedName("_links")
    val links: HsvLinksInProductions?
) : Serializable
