/*
 * Gson reads the JSON keys dateTime and image into dateTimeString and imageUrl; other keys match
 * property names.
 */
package com.valbelio.shortform.clip

import com.google.gson.annotations.SerializedName

data class NewsClipTileResponse(
    val clipCCId: String,
    val title: String,
    @SerializedName("dateTime") val dateTimeString: String,
    val description: String,
    @SerializedName("image") val imageUrl: String
)
