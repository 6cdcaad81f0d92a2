/*
 * Builds the two progress indicator models, a bar and a circle, each pairing a 0 to 100 progress
 * value with its own drawable resource.
 */
package com.valbelio.itvplayer.ui.builder.atom

import androidx.annotation.IntRange

import com.valbelio.itvplayer.ui.R
import com.valbelio.itvplayer.ui.atom.AtomLiveProgressIndicator
import com.valbelio.itvplayer.ui.atom.AtomProgressIndicator
import com.valbelio.itvplayer.ui.atom.LiveProgressState

class AtomProgressIndicatorBuilder {
    companion object {
        fun bar(@IntRange(from = 0, to = 100) progress: Int) =
            AtomProgressIndicator(
                progress = progress,
                progressBarResId = R.drawable.atom_progress_bar
            )

        /**
         * Unlike bar, the value is wrapped in a LiveProgressState inside the indicator.
         */
        fun circle(@IntRange(from = 0, to = 100) progress: Int) =
            AtomLiveProgressIndicator(
                liveProgressState = LiveProgressState(
                    progress = progress,
                    progressCircleResId = R.drawable.atom_progress_circle
                )
            )
    }
}
