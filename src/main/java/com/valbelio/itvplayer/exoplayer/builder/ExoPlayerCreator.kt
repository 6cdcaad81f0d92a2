package com.valbelio.itvplayer.exoplayer.builder

import android.content.Context
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import javax.inject.Inject

/**
 * Class responsible for providing instances of [ExoPlayer], keeping a reference to the [trackSelector]
 * for later use.
 */
class ExoPlayerCreator @Inject constructor(
    private val context: Context,
    private val audioAttributes: AudioAttributes
) {

    // Exposing the track selector here so we can directly reference it later.
    val trackSelector: DefaultTrackSelector = DefaultTrackSelectorWrapperCreator().create(context).trackSelector

    /**
     * Every player built by this instance uses the single trackSelector created at construction,
     * so changes made through it reach each of them.
     */
    fun create(): ExoPlayer {
        return ExoPlayer.Builder(context)
            .setTrackSelector(trackSelector)
            .buildSimpleExoPlayer().apply {
                // Passing true makes the player manage audio focus itself and react when another
                // app takes focus.
                setAudioAttributes(audioAttributes, true)
            }
    }
}
