/*
 * Pairs a content id and timestamp with one boolean flag per break.
 */
package com.valbelio.itvplayer.core.model.watchedbreaks

data class WatchedBreaks(
    val contentId: String,
    val timestamp: Long,
    val breaks: List<Boolean>
)
