/*
 * Maps a whole-number playback percentage to its milestone by rounding down to the nearest ten, so
 * 37 gives MILESTONE_30.
 */
package com.valbelio.itvplayer.core.domain.utils

import com.valbelio.itvplayer.core.domain.features.playlistplayer.events.VideoMilestone

fun getMilestone(percentage: Int): VideoMilestone =
    when (percentage) {
        in 0..9 -> VideoMilestone.MILESTONE_0
        in 10..19 -> VideoMilestone.MILESTONE_10
        in 20..29 -> VideoMilestone.MILESTONE_20
        in 30..39 -> VideoMilestone.MILESTONE_30
        in 40..49 -> VideoMilestone.MILESTONE_40
        in 50..59 -> VideoMilestone.MILESTONE_50
        in 60..69 -> VideoMilestone.MILESTONE_60
        in 70..79 -> VideoMilestone.MILESTONE_70
        in 80..89 -> VideoMilestone.MILESTONE_80
        in 90..99 -> VideoMilestone.MILESTONE_90
        // Only exactly 100 reaches the final milestone; negatives and values above 100 fall to
        // MILESTONE_ERROR.
        100 -> VideoMilestone.MILESTONE_100
        else -> VideoMilestone.MILESTONE_ERROR
    }
