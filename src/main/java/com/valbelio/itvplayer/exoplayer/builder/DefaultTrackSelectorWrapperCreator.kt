/*
 * Builds a track selector that uses adaptive track selection and returns it inside a wrapper,
 * making a fresh selector on every call.
 */
package com.valbelio.itvplayer.exoplayer.builder

import android.content.Context
import com.valbelio.itvplayer.exoplayer.trackselection.DefaultTrackSelectorWrapper
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector

/**
 * Provides an instance of the [DefaultTrackSelector] with adaptive track selection,
 * wrapped in a [DefaultTrackSelectorWrapper].
 */
class DefaultTrackSelectorWrapperCreator {

    fun create(context: Context): DefaultTrackSelectorWrapper {
        val trackSelectorFactory = AdaptiveTrackSelection.Factory()
        // The adaptive factory decides how tracks within an adaptive group are chosen during
        // playback.
        val defaultTrackSelector = DefaultTrackSelector(context, trackSelectorFactory)
        return DefaultTrackSelectorWrapper(defaultTrackSelector)
    }
}
