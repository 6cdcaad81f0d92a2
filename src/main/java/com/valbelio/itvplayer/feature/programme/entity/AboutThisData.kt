/*
 * Holds a programme's descriptive text fields, each of which may be null.
 */
package com.valbelio.itvplayer.feature.programme.entity

data class AboutThisData(
    val title: String?,
    val genre: List<String>?,
    val duration: String?,
    val year: String?,
    val guidance: String?,
    val description: String?,
)
