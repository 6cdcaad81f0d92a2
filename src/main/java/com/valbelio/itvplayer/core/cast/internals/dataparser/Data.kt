/*
 * Models the cast payload as either a structured object or a bare string. DataAdapter chooses the
 * variant from the shape of the JSON.
 */
package com.valbelio.itvplayer.core.cast.internals.dataparser

import com.google.gson.annotations.SerializedName

sealed class Data {
    data class ObjectData(
        @SerializedName("mediaType")
        val mediaType: String?,
        @SerializedName("index")
        val index: Int?,
        @SerializedName("contentBreaksInfo")
        val contentBreaksInfo: List<RawContentBreak>?,
    ) : Data()
    data class StringData(val value: String) : Data()
}
