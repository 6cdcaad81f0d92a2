/*
 * Gson request body for a profile update. Every field, dateOfBirth included, is a non-null String
 * serialised under its own name.
 */
package com.valbelio.itvplayer.services.profiles.serial

import com.google.gson.annotations.SerializedName

data class ProfileUpdateRequest(
    @SerializedName("title")
    val title: String,
    @SerializedName("firstName")
    val firstName: String,
    @SerializedName("lastName")
    val lastName: String,
    @SerializedName("dateOfBirth")
    val dateOfBirth: String,
    @SerializedName("postcode")
    val postcode: String,
)
