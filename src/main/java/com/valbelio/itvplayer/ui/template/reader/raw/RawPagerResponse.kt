/*
 * Wraps a single required feed description and has no other fields.
 */
package com.valbelio.itvplayer.ui.template.reader.raw

data class RawPagerResponse(
    val feed: RawFeedResponse,
)
