/*
 * Playback progress points in steps of ten from 0 to 100, plus an error marker, each with a string
 * label.
 */
package com.valbelio.itvplayer.features.playlistplayer.events

enum class VideoMilestone(val milestone: String) {
    MILESTONE_0("0"),
    MILESTONE_10("10"),
    MILESTONE_20("20"),
    MILESTONE_30("30"),
    MILESTONE_40("40"),
    MILESTONE_50("50"),
    MILESTONE_60("60"),
    MILESTONE_70("70"),
    MILESTONE_80("80"),
    MILESTONE_90("90"),
    MILESTONE_100("100"),
    MILESTONE_ERROR("Error");
}
