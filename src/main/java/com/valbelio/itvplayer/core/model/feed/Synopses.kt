/*
 * Holds three optional synopsis texts, any of which may be null.
 */
package com.valbelio.itvplayer.core.model.feed

data class Synopses(
    val ninety: String?,
    val epg: String?,
    val thousand: String?
)
