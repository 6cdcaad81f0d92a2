package com.valbelio.itvplayer.services.profiles.serial

import z20.j_2
import z20.l_2

/**
 * pin is nullable, so a request may carry no pin.
 */
@l_2(generateAdapter = true)
data class ProfileVerifyPinRequest(
    @j_2(name = "pin")
    val pin: String?
)
