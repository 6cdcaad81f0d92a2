package com.valbelio.itvplayer.core.ui.messagedialog.custom

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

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
    // The error is fixed to TOKEN_EXPIRED, so callers cannot show any other playback error through
    // this dialog.
    val playbackError = PlaybackError.TOKEN_EXPIRED
    MessageDialogTheme {
        // Arguments are positional and onDismiss and onRetry share a type, so reordering the
        // content's parameters would silently swap them.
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
