/*
 * Holds a postcode string together with a boolean validity flag.
 */
package com.valbelio.itvplayer.core.model.postcode

data class PostcodeResult(
    val postcode: String,
    val isValid: Boolean
)
