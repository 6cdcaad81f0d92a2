package com.valbelio.itvplayer.entities.downloads

/**
 * A media stream to download, picked by period, track group and track index.
 */
data class ExoStreamKey(
    val periodIndex: Int,
    val groupIndex: Int,
    val streamIndex: Int,
)
