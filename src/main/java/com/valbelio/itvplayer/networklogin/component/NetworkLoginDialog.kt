package com.valbelio.itvplayer.networklogin.component

import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.valbelio.itvplayer.core.ui.common.WindowInfo
import com.valbelio.itvplayer.core.ui.common.rememberWindowInfo
import com.valbelio.itvplayer.core.ui.messagedialog.DialogStyling
import com.valbelio.itvplayer.core.ui.theme.spacing_00
import com.valbelio.itvplayer.networklogin.UiState
import com.valbelio.itvplayer.networklogin.isLoading
import com.valbelio.itvplayer.networklogin.rememberNetworkLoginDimension

/**
 * Shows the network login content in a dialog whose width comes from the window size, present only
 * while a local flag is set. The flag copies isVisible whenever that value changes. Closing
 * through the dialog's own dismiss clears the flag at once and then calls onDismiss, so the dialog
 * disappears without waiting for the caller to update isVisible.
 */
@Composable
fun NetworkLoginDialog(
    windowInfo: WindowInfo = rememberWindowInfo(),
    uiState: UiState,
    title: String,
    isVisible: Boolean,
    onRetry: () -> Unit,
    onDismiss: () -> Unit
) {
    val dimension = rememberNetworkLoginDimension(windowInfo)
    // Starts false, so on the first composition the dialog is absent even when isVisible is true,
    // until the effect below runs.
    val isVisibleState = remember { mutableStateOf(false) }
    val onDismissAction: () -> Unit = remember(onDismiss) {
        {
            isVisibleState.value = false
            onDismiss()
        }
    }

    // Keyed on isVisible: if the caller keeps passing true after a local dismiss, this does not
    // rerun and the dialog stays closed.
    LaunchedEffect(isVisible) {
        isVisibleState.value = isVisible
    }
    if (isVisibleState.value) {
        DialogStyling(
            modifier = Modifier.width(dimension.contentWidth),
            size = spacing_00,
            dismissable = true,
            // A dismiss outside the dialog is ignored while the code is being checked.
            onDismiss = { if (!uiState.isLoading()) onDismissAction() },
        ) {
            // Dismiss from inside the content calls onDismissAction directly, without the loading
            // check used for outside dismissal.
            NetworkLoginAnimatedContent(uiState, title, onRetry, onDismissAction)
        }
    }
}
