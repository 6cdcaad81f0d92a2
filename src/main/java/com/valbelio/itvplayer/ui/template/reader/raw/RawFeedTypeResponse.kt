/*
 * Pairs a feed type with a list of string arguments; both may be null.
 */
package com.valbelio.itvplayer.ui.template.reader.raw

import com.valbelio.itvplayer.ui.template.types.FeedType

data class RawFeedTypeResponse(
    val type: FeedType?,
    val args: List<String>?,
)
