/*
 * Bundles one tracking event with its sequence number and fixed platform and version values.
 */
package com.valbelio.itvplayer.tracking.pes.payloads

import com.google.gson.l_2
import serialization.SerializedName

data class DefaultPayload(
    val instance: String,
    val type: String,
    val content: String,
    val data: l_2,
    val seq: Int
) {
    val platform = "android"

    @SerializedName("_v")
    val pesVersion: String = "1.2.3"
}
