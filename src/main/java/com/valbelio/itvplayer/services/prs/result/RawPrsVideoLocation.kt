/*
 * Gson model of one video location; getMainContentUri reads only the first location's base, media
 * file href and url.
 */
package com.valbelio.itvplayer.services.prs.result

import com.google.gson.annotations.SerializedName

data class RawPrsVideoLocation(
    @SerializedName("Base")
    var base: String?,
    @SerializedName("MediaFile")
    var mediaFile: RawPrsMediaFile?,
    @SerializedName("Url")
    var url: String,
    @SerializedName("StartAgainUrl")
    var startAgainUrl: String,
    @SerializedName("KeyServiceUrl")
    var keyServiceUrl: String,
    @SerializedName("IsDar")
    val isDar: Boolean,
)
