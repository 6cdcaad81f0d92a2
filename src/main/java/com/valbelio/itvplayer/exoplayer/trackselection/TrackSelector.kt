/*
 * Contract exposing an underlying DefaultTrackSelector, its current parameters, and a subtitle
 * setup step.
 */
package com.valbelio.itvplayer.exoplayer.trackselection

import androidx.media3.exoplayer.trackselection.DefaultTrackSelector

interface TrackSelector {

    val trackSelector: DefaultTrackSelector
    val getParameters: DefaultTrackSelector.Parameters
    fun setupSubtitles()

}
