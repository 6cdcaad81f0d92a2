/*
 * One video location, read by RawPrsPlaylist.getMainContentUri for its base, media file and url
 * fallbacks; var fields allow reassignment after parsing.
 */
package com.valbelio.itvplayer.services.playlist.result

import com.google.gson.annotations.SerializedName

data class RawPrsVideoLocation(
    @SerializedName("Base") var base: String?,
    @SerializedName("MediaFile") var mediaFile: RawPrsMediaFile?,
    @SerializedName("Url") var url: String,
    @SerializedName("StartAgainUrl") var startAgainUrl: String,
    @SerializedName("KeyServiceUrl") var keyServiceUrl: String,
    @SerializedName("IsDar") val isDar: Boolean
)
