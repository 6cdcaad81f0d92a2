/*
 * Gson model of one variant's availability, with from and until kept as raw strings.
 */
package com.valbelio.itvplayer.shared.hsvmodel.model.programmes

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * isRequiresAds maps the "requiresAds" key and is null when that key is absent or null.
 */
data class HsvVariantAvailability(
    val platformTag: String,
    val from: String,
    val until: String,
    val features: List<String>,
    @SerializedName("requiresAds")
    val isRequiresAds: Boolean?
) : Serializable
