/*
 * Holds a playback session's id together with its data as a string.
 */
package com.valbelio.itvplayer.core.domain.download.entity

data class DownloadPlaybackSession(
    val id: String,
    val sessionData: String,
)
