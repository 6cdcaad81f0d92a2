package com.valbelio.itvplayer.networklogin.component

import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import com.valbelio.itvplayer.core.ui.bottomsheet.ITVXBottomSheet
import com.valbelio.itvplayer.networklogin.UiState
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.NetworkLoginBottomSheetContent

/**
 * Shows the network login content in a modal bottom sheet whose opening follows isVisible. A keyed
 * effect hides the sheet when isVisible turns false and shows it after a half-second delay when it
 * turns true. Dismissal from inside the content takes a different path: it animates the sheet
 * closed and only then calls onDismiss, so the caller learns of the dismissal after the sheet is
 * gone.
 */
@Composable
fun NetworkLoginBottomSheet(
    uiState: UiState,
    title: String,
    isVisible: Boolean,
    onRetry: () -> Unit,
    onDismiss: () -> Unit
) {
    val coroutineScope = rememberCoroutineScope()
    val networkLoginModalSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        // Swiping the sheet away is refused: it only closes through its buttons.
        confirmValueChange = { it != ModalBottomSheetValue.Hidden },
        skipHalfExpanded = true
    )
    // Remembered per scope, sheet state and onDismiss so the content receives a stable callback;
    // each call launches a coroutine that awaits the hide animation before onDismiss runs.
    val bottomSheetLauncher: () -> Unit =
        remember(coroutineScope, networkLoginModalSheetState, onDismiss) {
            {
                coroutineScope.launch { HideSheetEffect(networkLoginModalSheetState, onDismiss) }
            }
        }
    LaunchedEffect(isVisible) {
        if (!isVisible) {
            networkLoginModalSheetState.hide()
        } else {
            // If isVisible changes during this 500 ms wait, the effect is cancelled and show is
            // never reached.
            delay(500)
            networkLoginModalSheetState.show()
        }
    }
    ITVXBottomSheet(state = networkLoginModalSheetState) {
        NetworkLoginBottomSheetContent(uiState, title, onRetry, bottomSheetLauncher)
    }
}
