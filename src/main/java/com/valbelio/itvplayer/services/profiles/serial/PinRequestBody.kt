package com.valbelio.itvplayer.services.profiles.serial

import j20.b_2

/**
 * Simple data class to represent the body of an API request that carries a profile pin
 */
internal data class PinRequestBody(@field:b_2("pin") val pin: String?)
