/*
 * Shows a Compose playback error dialog for a PlaybackError passed in through the fragment
 * arguments. newInstance packs the error and a playlist flag into a Bundle. onCreateView reads
 * them back and returns a ComposeView that picks between the expired-stream dialog and the general
 * error dialog. Both dialogs send retry to the primary-button handler and link taps to openLink.
 */
package com.valbelio.itvplayer.ui.dialogs.playererror

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.valbelio.itvplayer.core.domain.playback.error.PlaybackError
import com.valbelio.itvplayer.core.ui.common.rememberWindowInfo
import com.valbelio.itvplayer.core.ui.messagedialog.custom.PlaybackErrorDialog
import com.valbelio.itvplayer.core.ui.messagedialog.custom.StreamExpiredErrorDialog
import com.valbelio.itvplayer.ui.common.mothers.MotherDialogFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(MotherDialogFragment::class)
class PlaybackErrorDialogFragment : Hilt_PlaybackErrorDialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        val context = requireContext()

        val arguments = requireArguments()

        // API 33 added a typed getSerializable; older versions use the deprecated untyped call and
        // a cast. On either path a missing error argument throws, through the !! or the cast of
        // null, so the fragment must be built through newInstance.
        val error = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments.getSerializable(
                PARAM_PLAYBACK_ERROR,
                PlaybackError::class.java
            )!!
        } else {
            @Suppress("DEPRECATION")
            arguments.getSerializable(PARAM_PLAYBACK_ERROR) as PlaybackError
        }

        // This is false when absent. It decides whether back press closes the expired dialog and
        // whether the general dialog shows help.
        val playlistError = arguments.getBoolean(PARAM_PLAYLIST_ERROR)

        return ComposeView(context).apply {
            setContent {
                // An expired stream has its own dialog; retrying answers OK, closing answers DISMISS.
                val isTablet = rememberWindowInfo().isTablet()
                // Only on tablets may the expired dialog close on an outside tap. The general
                // dialog is always composed with isVisible set to true.
                if (error == PlaybackError.TOKEN_EXPIRED) {
                    StreamExpiredErrorDialog(
                        dismissOnOutside = isTablet,
                        dismissOnBack = playlistError,
                        onLinkClick = ::openLink,
                        onRetry = ::onDialogPrimaryButtonClicked,
                        onDismiss = ::onDialogDismissed,
                    )
                } else {
                    PlaybackErrorDialog(
                        isVisible = true,
                        showHelp = playlistError,
                        error = error,
                        onRetry = ::onDialogPrimaryButtonClicked,
                        onHelpClick = ::openLink,
                    )
                }
            }
        }
    }

    /** Opens a help page in the browser; an error with no page gives an empty link, which is ignored. */
    private fun openLink(url: String) {
        if (url.isNotBlank()) startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    companion object {

        private const val PARAM_PLAYBACK_ERROR = "PARAM_PLAYBACK_ERROR"

        private const val PARAM_PLAYLIST_ERROR = "PARAM_PLAYLIST_ERROR"

        fun newInstance(
            error: PlaybackError,
            playlist: Boolean
        ): PlaybackErrorDialogFragment {

            // Arguments, not constructor parameters, carry the values, so they survive the
            // fragment being recreated through its no-arg constructor.
            val args = Bundle()

            args.putSerializable(PARAM_PLAYBACK_ERROR, error)
            args.putBoolean(PARAM_PLAYLIST_ERROR, playlist)
            val playerErrorDialogFragment = PlaybackErrorDialogFragment()
            playerErrorDialogFragment.arguments = args

            return playerErrorDialogFragment
        }
    }
}
