package com.valbelio.itvplayer.entities.content

import java.io.Serializable

/**
 * Wraps a [Playlist] with an optional start time and end time.
 */
data class PlaylistWithStartTime(
    val playlist: Playlist,
    val startTime: Long? = null,
    val endTime: Long? = null
) : Serializable
