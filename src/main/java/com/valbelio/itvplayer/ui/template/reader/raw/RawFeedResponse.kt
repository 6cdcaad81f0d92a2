/*
 * Groups a required list of feed type entries with an index, a size, two optional deduplication
 * strings and an optional filter list.
 */
package com.valbelio.itvplayer.ui.template.reader.raw

data class RawFeedResponse(
    val types: List<RawFeedTypeResponse>,
    val index: Int,
    val size: Int,
    val removeDuplicatesBy: String?,
    val deduplicationBucket: String?,
    val filters: List<RawFeedFilterResponse>?
)
