package com.valbelio.itvplayer.services.playlist.result

import com.google.gson.annotations.SerializedName

/**
 * Represents a call to action.
 */
data class Action(@SerializedName("Type") val type: String?, @SerializedName("Href") val href: String?)
