/*
 * Request body naming the account to delete, with source defaulting to "userActivated".
 */
package com.valbelio.itvplayer.services.account.serial.requests

import com.google.gson.annotations.SerializedName

data class DeleteAccountBody(
    @SerializedName("username")
    val username: String,

    @SerializedName("source")
    val source: String = "userActivated",
)
