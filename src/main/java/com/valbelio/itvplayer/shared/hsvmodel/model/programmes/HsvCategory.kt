/*
 * Names a category and carries its links, which Gson reads from the JSON "_links" field.
 */
package com.valbelio.itvplayer.shared.hsvmodel.model.programmes

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class HsvCategory(
        val name: String,
        @SerializedName("_links") val links: HsvLinksInCategory
) : Serializable
