/*
 * Gson builds this from JSON by mapping each capitalised key to a property, with a MediaFile
 * object nested under the MediaFile key.
 */
package com.valbelio.itvplayer.services.prs.result

import com.google.gson.annotations.SerializedName

data class VideoLocation(
    @SerializedName("Base") var base: String,
    @SerializedName("MediaFile") var mediaFile: MediaFile,
    @SerializedName("Url") var url: String,
    @SerializedName("StartAgainUrl") var startAgainUrl: String,
    @SerializedName("KeyServiceUrl") var keyServiceUrl: String
)
