/*
 * Wraps the one token that Gson reads from the snake_case access_token key.
 */
package com.valbelio.itvplayer.services.account.serial.responses

import com.google.gson.annotations.SerializedName

data class DeletionTokenResponse(@SerializedName("access_token") val accessToken: String)
