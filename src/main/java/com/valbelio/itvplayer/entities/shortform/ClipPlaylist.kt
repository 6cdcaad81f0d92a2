/*
 * Pairs a clip id with its main content URL and that content's duration in milliseconds.
 */
package com.valbelio.itvplayer.entities.shortform

data class ClipPlaylist(
    val mainContentUrl: String,
    val mainContentDurationInMs: Long,
    val clipCCId: String
)
