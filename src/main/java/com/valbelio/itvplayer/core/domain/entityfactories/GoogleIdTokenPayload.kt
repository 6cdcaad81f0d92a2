package com.valbelio.itvplayer.core.domain.entityfactories

import com.google.gson.annotations.SerializedName

/**
 * Subset of the payload of Google's `idToken` JWT — only the email claim is read.
 */
data class GoogleIdTokenPayload(
    @SerializedName("email") val email: String? = null,
)
