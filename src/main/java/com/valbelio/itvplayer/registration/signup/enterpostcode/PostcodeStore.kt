/*
 * Keeps the postcode as raw text; updatePostcode replaces it whole, without trimming or checks.
 */
package com.valbelio.itvplayer.registration.signup.enterpostcode

import kotlinx.coroutines.flow.MutableStateFlow

/** The postcode entered during sign-up. */
interface PostcodeStore {
    val postcode: MutableStateFlow<String>

    fun updatePostcode(value: String) {
        postcode.value = value
    }
}
