package com.valbelio.itvplayer.services.authentication

import com.google.gson.annotations.SerializedName

/**
 * Raw authentication body returned by the back end. The fields map with the encoded JSON.
 */
data class RawAuthenticationSuccessResponse(

    @field:SerializedName("access_token")
    val accessToken: String,

    @field:SerializedName("id_token")
    val idToken: String,

    @field:SerializedName("refresh_token")
    val refreshToken: String

)
