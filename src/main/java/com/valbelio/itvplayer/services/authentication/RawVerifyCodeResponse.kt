package com.valbelio.itvplayer.services.authentication

import com.google.gson.annotations.SerializedName

/**
 * Raw Passwordless Verify Code Response
 */
data class RawVerifyCodeResponse(
    @SerializedName("token") val token: String
)
