package com.valbelio.itvplayer.services.profiles.serial

import com.google.gson.annotations.SerializedName

/**
 * Simple data class to represent the body of an API request that carries a profile pin
 */
data class PinRequestBody(@field:SerializedName("pin") val pin: String?)
