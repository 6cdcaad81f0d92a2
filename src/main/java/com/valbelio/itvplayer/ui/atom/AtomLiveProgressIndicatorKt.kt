/*
 * Binding adapters that drive a ProgressBar from a LiveProgressState: one animates the progress
 * value, the other picks the progress drawable. A null state resets the progress to zero and keeps
 * any drawable that is already set.
 */
package com.valbelio.itvplayer.ui.atom

import android.animation.ObjectAnimator
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.valbelio.itvplayer.ui.R

const val PROGRESS_PROPERTY_NAME = "progress"
const val INITIAL_PROGRESS = 0
const val ANIMATION_DURATION_MS = 120L

@BindingAdapter("liveProgress")
internal fun ProgressBar.liveProgress(
    liveData: LiveProgressState?
) = if (liveData != null) {
    val animation = ObjectAnimator.ofInt(this, PROGRESS_PROPERTY_NAME, liveData.progressValue)
        .apply {
            duration = ANIMATION_DURATION_MS
            // Starting a new animator on the same bar and property cancels one still running, so
            // quick updates don't compete.
            setAutoCancel(true)
        }
    animation.start()
} else {
    progress = INITIAL_PROGRESS
}

@BindingAdapter("liveProgressDrawable")
internal fun ProgressBar.liveProgressDrawable(
    liveData: LiveProgressState?
) {
    if (liveData != null) {
        // A progress of zero reloads the drawable from the state, so the bar's look resets
        // whenever progress starts over.
        if (progressDrawable == null || liveData.progressValue == 0) {
            progressDrawable =
                ContextCompat.getDrawable(context, liveData.drawableRes)
        }
    } else {
        // Without state, fall back to the default drawable only when none is set yet
        if (progressDrawable == null) {
            progressDrawable = ContextCompat.getDrawable(
                context,
                R.drawable.atom_progress_circle
            )
        }
    }
}
