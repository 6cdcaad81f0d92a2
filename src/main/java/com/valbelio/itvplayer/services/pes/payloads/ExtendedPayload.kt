/*
 * Widens the PES event body with connection, device, user and playback details, for Gson to
 * serialise as a request. The optional original-instance and download fields default to null, so
 * callers may omit them; with Gson's default settings null fields are left out of the JSON.
 */
package com.valbelio.itvplayer.services.pes.payloads

import com.valbelio.itvplayer.tracking.pes.data.Connection
import com.valbelio.itvplayer.services.pes.data.Data
import com.valbelio.itvplayer.services.pes.data.Device
import com.valbelio.itvplayer.services.pes.data.User
import com.google.gson.annotations.SerializedName

/**
 * Data class for PES requests - extended version of Payload
 */
data class ExtendedPayload(
    val instance: String,
    val type: String,
    val content: String,
    val connection: Connection,
    val device: Device,
    val user: User,
    val version: String,
    val playbackType: String,
    val seq: Int,
    val cid: String,
    val data: Data?,
    val startType: String?,
    val originalInstance: String? = null,
    val timestamp: String,
    val downloadInstance: String? = null,
    val downloadQuality: String? = null
) {
    val platform = "android"

    /**
     * Serialised under the key _v; it is the same constant that DefaultPayload sends.
     */
    @SerializedName("_v")
    val pesVersion = "1.2.3"
}
