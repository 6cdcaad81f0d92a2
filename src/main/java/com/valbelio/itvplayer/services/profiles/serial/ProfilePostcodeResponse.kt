/*
 * Gson response model whose postcode may be null when absent.
 */
package com.valbelio.itvplayer.services.profiles.serial

import com.google.gson.annotations.SerializedName

data class ProfilePostcodeResponse(
    @SerializedName("postcode")
    val postcode: String?,
)
