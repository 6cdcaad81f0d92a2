/*
 * Holds the links found inside a category, currently only the programmes link.
 */
package com.valbelio.itvplayer.hubservices.responses.programmes

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class HsvLinksInCategory(
        @SerializedName("doc:programmes")
        val docProgrammes: HsvHrefContainer?
) : Serializable
