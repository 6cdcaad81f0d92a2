/*
 * Body for a password-grant login, where grant_type defaults to "password" and the caller supplies
 * username, password, nonce and scope.
 */
package com.valbelio.itvplayer.services.account.serial.requests

import com.google.gson.annotations.SerializedName

data class LoginRequestBody(
    @SerializedName("username")
    val username: String,

    @SerializedName("password")
    val password: String,

    @SerializedName("nonce")
    val nonce: String,

    @SerializedName("scope")
    val scope: String,

    @SerializedName("grant_type")
    val grant_type: String = "password",
)
