/*
 * Provides factory functions that pair a download button image with an optional circular progress
 * indicator, one function per download state. Callers pick the function that matches the current
 * state and pass the click action. Every function wraps that action in a new lambda, which invokes
 * it when the button is tapped.
 */
package com.valbelio.itvplayer.ui.builder.molecule

import com.valbelio.itvplayer.ui.R
import com.valbelio.itvplayer.ui.atom.AtomButtonImageOnly
import com.valbelio.itvplayer.ui.builder.atom.AtomProgressIndicatorBuilder
import com.valbelio.itvplayer.ui.molecule.ProgressCircleState

/**
 * Builds [ProgressCircleState] instances for the download button states
 */
class ProgressCircleStateBuilder {

    /**
     * The factories sit in a companion object, so they are called on the class itself and need no
     * builder instance or state.
     */
    companion object {

        fun buildCompletedCircleState(callback: () -> Unit) =
            ProgressCircleState(
                progressIndicator = null,
                button = AtomButtonImageOnly(
                    imgId = R.drawable.atom_download_completed,
                    callback = { callback.invoke() }
                )
            )

        /**
         * This is the only state with a progress indicator. The progress value goes unchanged to
         * AtomProgressIndicatorBuilder.circle, and the button shows the stop image.
         */
        fun buildDownloadingCircleState(progress: Int, callback: () -> Unit) =
            ProgressCircleState(
                progressIndicator = AtomProgressIndicatorBuilder.circle(progress),
                button = AtomButtonImageOnly(
                    imgId = R.drawable.atom_download_stop_button,
                    callback = { callback.invoke() }
                )
            )

        fun buildIdleCircleState(callback: () -> Unit) =
            ProgressCircleState(
                progressIndicator = null,
                button = AtomButtonImageOnly(
                    imgId = R.drawable.atom_download_available,
                    callback = { callback.invoke() }
                )
            )

        /**
         * Like the completed state, this one has a null indicator, but it shows the delete icon
         * instead of the completed image.
         */
        fun buildRemoveCompletedState(callback: () -> Unit) =
            ProgressCircleState(
                progressIndicator = null,
                button = AtomButtonImageOnly(
                    imgId = R.drawable.ic_atoms_icons_delete,
                    callback = { callback.invoke() }
                )
            )

        fun buildUnavailableCircleState(callback: () -> Unit) =
            ProgressCircleState(
                progressIndicator = null,
                button = AtomButtonImageOnly(
                    imgId = R.drawable.atom_download_unavailable,
                    callback = { callback.invoke() }
                )
            )
    }
}
