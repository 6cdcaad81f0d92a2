/*
 * Holds the optional "doc:programmes" link, left null when the JSON omits it.
 */
package com.valbelio.itvplayer.shared.hsvmodel.model.programmes

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class HsvLinksInCategory(
        @SerializedName("doc:programmes") val docProgrammes: HsvHrefContainer?
) : Serializable
