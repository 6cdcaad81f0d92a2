/*
 * Transient payload for a login update, with one flag serialized as option3enable.
 */
package com.valbelio.itvplayer.services.authentication.oauth

import com.google.gson.annotations.SerializedName

data class TransientPayload(
    @SerializedName("option3enable") val option3Enabled: Boolean,
)
