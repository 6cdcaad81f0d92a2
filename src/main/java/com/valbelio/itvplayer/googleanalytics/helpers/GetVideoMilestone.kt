/*
 * Turns playback progress into a ten-percent milestone for analytics. getMilestone reads position
 * and duration from PlaylistPlayer.Info, calculateMilestonePercentage turns them into a whole
 * percentage, and getMilestoneRange picks the matching VideoMilestone.
 */
package com.valbelio.itvplayer.googleanalytics.helpers

import com.valbelio.itvplayer.features.playlistplayer.PlaylistPlayer
import com.valbelio.itvplayer.features.playlistplayer.events.VideoMilestone.MILESTONE_0
import com.valbelio.itvplayer.features.playlistplayer.events.VideoMilestone.MILESTONE_10
import com.valbelio.itvplayer.features.playlistplayer.events.VideoMilestone.MILESTONE_100
import com.valbelio.itvplayer.features.playlistplayer.events.VideoMilestone.MILESTONE_20
import com.valbelio.itvplayer.features.playlistplayer.events.VideoMilestone.MILESTONE_30
import com.valbelio.itvplayer.features.playlistplayer.events.VideoMilestone.MILESTONE_40
import com.valbelio.itvplayer.features.playlistplayer.events.VideoMilestone.MILESTONE_50
import com.valbelio.itvplayer.features.playlistplayer.events.VideoMilestone.MILESTONE_60
import com.valbelio.itvplayer.features.playlistplayer.events.VideoMilestone.MILESTONE_70
import com.valbelio.itvplayer.features.playlistplayer.events.VideoMilestone.MILESTONE_80
import com.valbelio.itvplayer.features.playlistplayer.events.VideoMilestone.MILESTONE_90
import com.valbelio.itvplayer.features.playlistplayer.events.VideoMilestone.MILESTONE_ERROR

internal fun getMilestone(playlistPlayerInfo: PlaylistPlayer.Info) =
    getMilestoneRange(
        calculateMilestonePercentage(
            playlistPlayerInfo.positionInMs(),
            playlistPlayerInfo.durationInMs()
        )
    )

/**
 * Each band covers ten whole percentages, and only exactly 100 gives MILESTONE_100. Negative
 * values and values above 100 fall through to MILESTONE_ERROR; for example, 57 gives MILESTONE_50.
 */
internal fun getMilestoneRange(percentage: Int) =
    when (percentage) {
        in 0..9 -> MILESTONE_0
        in 10..19 -> MILESTONE_10
        in 20..29 -> MILESTONE_20
        in 30..39 -> MILESTONE_30
        in 40..49 -> MILESTONE_40
        in 50..59 -> MILESTONE_50
        in 60..69 -> MILESTONE_60
        in 70..79 -> MILESTONE_70
        in 80..89 -> MILESTONE_80
        in 90..99 -> MILESTONE_90
        100 -> MILESTONE_100
        else -> MILESTONE_ERROR
    }

/**
 * Divides in floating point and then truncates toward zero, so 30500 ms of 60000 ms gives 50.83
 * and then 50. With a zero duration, position 0 gives NaN, which toInt turns into 0. A positive
 * position gives infinity, which becomes Int.MAX_VALUE and so maps to MILESTONE_ERROR.
 */
internal fun calculateMilestonePercentage(positionInMs: Long, duration: Long) =
    ((positionInMs.toDouble() / duration) * 100).toInt()
