/*
 * Adapts a media3 DefaultTrackSelector to TrackSelector; setupSubtitles copies the current
 * parameters and changes only the preferred text language to English.
 */
package com.valbelio.itvplayer.exoplayer.trackselection

import androidx.media3.exoplayer.trackselection.DefaultTrackSelector

class DefaultTrackSelectorWrapper(override val trackSelector: DefaultTrackSelector): TrackSelector {

    override val getParameters: DefaultTrackSelector.Parameters
        get() = trackSelector.parameters

    override fun setupSubtitles() {
        trackSelector.setParameters(
            trackSelector.parameters.buildUpon()
                .setPreferredTextLanguage("en"))
    }

}
