/*
 * Holds a filter's required type and value strings; performOn defaults to null when it is not
 * passed.
 */
package com.valbelio.itvplayer.ui.template.reader.raw

data class RawFeedFilterResponse(
    val type: String,
    val value: String,
    val performOn: String? = null
)
