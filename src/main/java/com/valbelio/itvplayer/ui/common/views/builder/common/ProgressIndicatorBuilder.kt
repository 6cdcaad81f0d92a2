package com.valbelio.itvplayer.ui.common.views.builder.common

import androidx.annotation.IntRange
import com.valbelio.itvplayer.ui.R
import com.valbelio.itvplayer.ui.common.views.common.ProgressIndicator

/**
 * Wraps a 0–100 progress value in a bar indicator with its drawable.
 */
object ProgressIndicatorBuilder {
    fun bar(@IntRange(from = 0, to = 100) percentageProgress: Int) =
        ProgressIndicator(progress = percentageProgress, drawableRes = R.drawable.atom_progress_bar)
}
