/*
 * Holds a required link type string, an optional argument list and an optional cta string.
 */
package com.valbelio.itvplayer.ui.template.reader.raw

data class RawLinkResponse(
    val type: String,
    val args: List<String>?,
    val cta: String?,
)
