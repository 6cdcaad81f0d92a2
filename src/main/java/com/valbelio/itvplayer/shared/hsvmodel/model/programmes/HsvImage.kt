/*
 * Describes an image link; "templated" maps to isTemplated and is null when absent.
 */
package com.valbelio.itvplayer.shared.hsvmodel.model.programmes

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class HsvImage(
        val href: String,
        @SerializedName("templated") val isTemplated: Boolean?
) : Serializable
