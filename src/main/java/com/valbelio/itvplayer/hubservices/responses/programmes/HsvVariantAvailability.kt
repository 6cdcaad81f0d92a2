/*
 * Availability of a variant per platform tag, with from/until strings and features; isRequiresAds
 * maps "requiresAds" and stays null if absent.
 */
package com.valbelio.itvplayer.hubservices.responses.programmes

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class HsvVariantAvailability(

        val platformTag: String,
        val from: String,
        val until: String,
        val features: List<String>,

        @SerializedName("requiresAds")
        val isRequiresAds: Boolean?

) : Serializable
