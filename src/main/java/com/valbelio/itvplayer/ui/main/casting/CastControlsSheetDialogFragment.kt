/*
 * Shows the expanded cast controls as a bottom sheet dialog whose content is a Compose view. The
 * dialog gets a BottomSheetExpandListener when it shows. The content waits for the view model's
 * first UI state, then draws the cast screen, with each control wired to a view-model action.
 * Closing tracks the click first and then dismisses the sheet.
 */
package com.valbelio.itvplayer.ui.main.casting

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.valbelio.itvplayer.core.ui.theme.ItvTheme
import com.valbelio.itvplayer.ui.main.casting.castcontrols.CastControlsViewModel
import com.valbelio.itvplayer.ui.main.casting.castcontrols.CastScreen
import dagger.hilt.android.AndroidEntryPoint
import unnamed.BottomSheetExpandListener

/** The expanded cast controls: a full-height sheet over the main screen showing `CastScreen`. */
@AndroidEntryPoint(BottomSheetDialogFragment::class)
class CastControlsSheetDialogFragment : Hilt_CastControlsSheetDialogFragment() {

    /**
     * Scoped to this fragment, so one view model serves the sheet for its whole life and every
     * recomposition reads the same state.
     */
    val viewModel: CastControlsViewModel by viewModels()

    /**
     * The listener is added to the dialog the superclass builds, so the sheet keeps the base
     * bottom-sheet behaviour and gains this step on show.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply { setOnShowListener(BottomSheetExpandListener()) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                ItvTheme {
                    // Nothing shows until a cast state is known.
                    val state by viewModel.uiState.collectAsStateWithLifecycle(initialValue = null)
                    state?.let {
                        // The seek callback's second argument is dropped; only the position
                        // reaches seekTo.
                        CastScreen(
                            state = it,
                            onPlayPause = viewModel::togglePlayback,
                            onSeek = { position, _ -> viewModel.seekTo(position) },
                            onSeekDirection = viewModel::seek,
                            onSubtitles = viewModel::toggleSubtitles,
                            onAudioDescription = viewModel::toggleAudioDescription,
                            onBack = {
                                // The close click is tracked before the sheet is dismissed.
                                viewModel.trackCloseClick()
                                dismiss()
                            },
                        )
                    }
                }
            }
        }

    companion object
}
