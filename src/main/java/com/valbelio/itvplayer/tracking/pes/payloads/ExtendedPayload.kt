/*
 * Bundles one tracking event with connection, device and user context; data and startType may be
 * null, while abVariant and originalInstance default to null.
 */
package com.valbelio.itvplayer.tracking.pes.payloads

import model.Connection
import model.Data
import model.Device
import model.User
import serialization.SerializedName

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
    @SerializedName("x-abVariant") val abVariant: String? = null,
    val originalInstance: String? = null
) {
    /**
     * Declared in the class body, so data-class equality, hashCode and copy ignore it.
     */
    val platform = "android"

    @SerializedName("_v")
    val pesVersion: String = "1.2.3"
}
