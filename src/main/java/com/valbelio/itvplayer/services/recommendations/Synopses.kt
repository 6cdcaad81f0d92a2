/*
 * Carries two synopsis texts of different lengths, either of which may be null.
 */
package com.valbelio.itvplayer.services.recommendations

data class Synopses(
    val ninety: String?,
    val epg: String?
)
