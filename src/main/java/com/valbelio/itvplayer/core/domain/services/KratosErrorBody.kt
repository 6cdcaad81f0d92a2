/*
 * Holds a JSON error payload read through Gson under the @SerializedName keys. Every field is
 * nullable, so a key missing from the payload leaves that field null.
 */
package com.valbelio.itvplayer.core.domain.services

import com.google.gson.annotations.SerializedName

data class KratosErrorBody(
    @SerializedName("error") val error: Error? = null
) {
    data class Error(
        @SerializedName("message") val message: String? = null,
        @SerializedName("reason") val reason: String? = null,
        @SerializedName("status") val status: String? = null,
        @SerializedName("code") val code: Int? = null,
        @SerializedName("id") val id: String? = null
    )
}
