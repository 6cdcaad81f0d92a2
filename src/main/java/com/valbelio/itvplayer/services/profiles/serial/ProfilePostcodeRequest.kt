/*
 * Gson request body carrying a single non-null postcode field.
 */
package com.valbelio.itvplayer.services.profiles.serial

import com.google.gson.annotations.SerializedName

data class ProfilePostcodeRequest(
    @SerializedName("postcode")
    val postcode: String,
)
