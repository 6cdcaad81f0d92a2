/*
 * Public Gson model holding language id and privacy strings plus an unannotated legIntClaim field.
 */
package com.lorveren.browser_sdk.models

import com.google.gson.annotations.SerializedName

data class URL(
    @SerializedName("langId")
    val langId: String,
    @SerializedName("privacy")
    val privacy: String,

    val legIntClaim: String
)
