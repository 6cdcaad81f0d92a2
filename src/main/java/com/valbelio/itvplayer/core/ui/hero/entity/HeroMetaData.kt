/*
 * Carries audio-description and subtitle flags plus optional series count, genre and duration
 * text.
 */
package com.valbelio.itvplayer.core.ui.hero.entity

data class HeroMetaData(
    val hasAudioDescription: Boolean,
    val hasSubtitles: Boolean,
    val seriesCount: Int?,
    val genre: String?,
    val duration: String?,
)
