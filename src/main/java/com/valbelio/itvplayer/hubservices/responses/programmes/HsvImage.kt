/*
 * Describes an image by its href and a flag saying whether that href is templated.
 */
package com.valbelio.itvplayer.hubservices.responses.programmes

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class HsvImage(
        val href: String,
        @SerializedName("templated")
        val isTemplated: Boolean?
) : Serializable
