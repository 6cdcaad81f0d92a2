package com.valbelio.itvplayer.services.playlist.result

import com.google.gson.annotations.SerializedName

/**
 * Represents the raw media file as contained in the JSON response.
 */
data class RawPrsMediaFile(@SerializedName("Href") val href: String?,
                           @SerializedName("KeyServiceUrl") val keyServiceUrl: String?,

                           @SerializedName("Resolution") val resolution: String?)
