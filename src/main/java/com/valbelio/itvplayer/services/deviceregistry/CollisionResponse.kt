/*
 * Mirrors the JSON error body the registry returns when a device's cid is already taken, naming
 * the replacement cid.
 */
package com.valbelio.itvplayer.services.deviceregistry

import com.google.gson.annotations.SerializedName

data class CollisionResponse(@SerializedName("original_cid") val originalCid: String, @SerializedName("replacement_cid") val replacementCid: String)
