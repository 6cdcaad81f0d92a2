/*
 * Holds a match's header display values, where headerIcon is the only nullable field.
 */
package com.valbelio.itvplayer.feature.worldcup.entity

data class WorldCupMatchHeader(
    val startTime: String,
    val startTimeTalkback: String,
    val headerIcon: Int?,
    val groupName: String
)
