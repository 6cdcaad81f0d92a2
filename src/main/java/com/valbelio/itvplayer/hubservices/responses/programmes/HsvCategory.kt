/*
 * Describes one category by its name and a links object that may point to that category's
 * programmes.
 */
package com.valbelio.itvplayer.hubservices.responses.programmes

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class HsvCategory(val name: String,
                       @SerializedName("_links")
                       val links: HsvLinksInCategory) : Serializable
