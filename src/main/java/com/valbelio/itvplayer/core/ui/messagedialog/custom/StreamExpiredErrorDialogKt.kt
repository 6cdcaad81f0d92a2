/*
 * Shows the playback dialog for an expired stream token inside the message-dialog theme: the
 * public entry fixes the error to TOKEN_EXPIRED and passes the caller's flags and callbacks to a
 * private content function that configures the shared MessageDialog.
 */
package com.valbelio.itvplayer.core.ui.messagedialog.custom

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.valbelio.itvplayer.core.ui.R
import com.valbelio.itvplayer.core.ui.messagedialog.MessageDialog
import unnamed.PlaybackErrorContent

import com.valbelio.itvplayer.core.domain.playback.error.PlaybackError
import com.valbelio.itvplayer.core.ui.messagedialog.theme.MessageDialogTheme

@Composable
internal fun StreamExpiredErrorDialog(
    modifier: Modifier = Modifier,
    dismissOnOutside: Boolean,
    dismissOnBack: Boolean,
    onLinkClick: (String) -> Unit,
    onRetry: () -> Unit,
    onDismiss: () -> Unit
) {
    val playbackError = PlaybackError.TOKEN_EXPIRED
    MessageDialogTheme {
        // Arguments are positional, so their order must match the private signature, where
        // onDismiss, onRetry and onLinkClick come in a different order from the public one.
        StreamExpiredErrorDialogContent(
            playbackError,
            modifier,
            dismissOnOutside,
            dismissOnBack,
            onDismiss,
            onRetry,
            onLinkClick
        )
    }
}

/**
 * The expired stream message with retry and cancel; the help link and the error code sit in the
 * footer. It can be dismissed when either back or an outside tap may dismiss it.
 */
@Composable
private fun StreamExpiredErrorDialogContent(
    playbackError: PlaybackError,
    modifier: Modifier,
    dismissOnOutside: Boolean,
    dismissOnBack: Boolean,
    onDismiss: () -> Unit,
    onRetry: () -> Unit,
    onLinkClick: (String) -> Unit,
) {
    // Cancel and the outside or back dismissal both end in onDismiss; a footer link click is
    // turned into a help page string by getErrorHelpPage before onLinkClick receives it.
    MessageDialog(
        modifier = modifier,
        dismissable = dismissOnOutside || dismissOnBack,
        titleRes = R.string.error_playback_expired_stream_title,
        messageRes = R.string.error_playback_expired_stream_message,
        onDismiss = onDismiss,
        primaryLabelRes = R.string.button_label_try_again,
        onPrimaryClick = onRetry,
        onSecondaryClick = onDismiss,
        footer = { PlaybackErrorContent(playbackError, { onLinkClick(getErrorHelpPage(it)) }, false) },
    )
}
