/*
 * Event properties payload, with experimentKey serialised under the JSON key flag_key.
 */
package com.valbelio.itvplayer.services.amplitude

import com.google.gson.annotations.SerializedName

data class EventProperties(
    @SerializedName("flag_key") val experimentKey: String,
    @SerializedName("variant") val variant: String
)
