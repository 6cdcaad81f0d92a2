package com.valbelio.itvplayer.networklogin.component

import androidx.compose.material.ModalBottomSheetState

// Hides the sheet first, then reports the dismissal.
internal suspend fun HideSheetEffect(sheetState: ModalBottomSheetState, onHidden: () -> Unit) {
    sheetState.hide()
    // Reached only once hide() completes; cancellation skips this callback.
    onHidden()
}
