/*
 * Extension helpers that search an ExoPlayer TracksInfo for an audio track labelled
 * AudioDescription in a group that isn't selected, and for the first text track group. Both audio
 * description helpers rerun the same scan and each takes one half of its result pair.
 */
package com.valbelio.itvplayer.exoplayer.trackselection

import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.TracksInfo
import com.google.android.exoplayer2.source.TrackGroup

const val AUDIO_DESCRIPTION = "AudioDescription"

fun TracksInfo.containsUnselectedAudioDescriptionTrack(): Boolean {
    return this.parseTracksInfoForAudioDescriptionTrackPair().second
}

fun TracksInfo.findAudioDescriptionTrackGroup(): TrackGroup? {
    return this.parseTracksInfoForAudioDescriptionTrackPair().first?.trackGroup
}

fun TracksInfo.getTextTrackGroup(): TrackGroup? {
    val trackGroupInfo = this.trackGroupInfos.firstOrNull { trackGroupInfo ->
        trackGroupInfo.trackType == C.TRACK_TYPE_TEXT
    }
    return trackGroupInfo?.trackGroup
}

fun TracksInfo.parseTracksInfoForAudioDescriptionTrackPair(): Pair<TracksInfo.TrackGroupInfo?, Boolean> {

    // Flattens every audio group into (group, track index) pairs; for example, an audio group of
    // two tracks yields (g, 0) and (g, 1).
    val audioInfo: List<Pair<TracksInfo.TrackGroupInfo, Int>> = this.trackGroupInfos.filter {
        it.trackType == C.TRACK_TYPE_AUDIO
    }.flatMap {
        val list = mutableListOf<Pair<TracksInfo.TrackGroupInfo, Int>>()
        for (index in 0 until it.trackGroup.length) {
            list.add(Pair(it, index))
        }
        list
    }

    // The first unselected audio description track wins
    audioInfo.forEach {
        val format = it.first.trackGroup.getFormat(it.second)
        if (format.label == AUDIO_DESCRIPTION && !it.first.isSelected) {
            return Pair<TracksInfo.TrackGroupInfo?, Boolean>(it.first, true)
        }
    }

    // No match, including when there are no audio groups at all, gives (null, false).
    return Pair<TracksInfo.TrackGroupInfo?, Boolean>(null, false)
}
