/*
 * A named keyword with its links, which Gson reads from the JSON "_links" field.
 */
package com.valbelio.itvplayer.shared.hsvmodel.model.programmes

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class HsvKeyword(
        val name: String,
        @SerializedName("_links") val link: HsvLinksInCategory
) : Serializable
