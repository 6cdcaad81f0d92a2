/*
 * Draws a full-screen Box whose contents follow the view model's uiState: a loading view, an error
 * view or dialog, or the loaded PreTx contents. Each view model flow is collected as Compose
 * state, so every emission recomposes the screen, and user actions go back to the view model as
 * method references. The reminder soft prompt is drawn over the contents, with its confirm and
 * dismiss routed to the view model.
 */
package com.valbelio.itvplayer.feature.pretx

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.Lifecycle

import com.valbelio.itvplayer.core.ui.common.rememberWindowInfo
import com.valbelio.itvplayer.core.ui.common.loading.LoadingView
import com.valbelio.itvplayer.core.ui.error.ErrorView
import com.valbelio.itvplayer.core.ui.lifecycle.OnLifecycleEvent
import com.valbelio.itvplayer.core.ui.messagedialog.MessageDialog
import com.valbelio.itvplayer.core.ui.messagedialog.custom.RemindMeNotificationsDialog
import com.valbelio.itvplayer.core.ui.messagedialog.custom.viewmodel.RemindMeNotificationDialogViewModel
import com.valbelio.itvplayer.feature.pretx.contents.PreTxContents

@Composable
fun PreTxScreen(
    viewModel: PreTxViewModel,
    remindMeNotificationDialogViewModel: RemindMeNotificationDialogViewModel,
) {
    // Passes viewModel.onResume to OnLifecycleEvent for the ON_RESUME event, so it is tied to the
    // lifecycle rather than to composition.
    OnLifecycleEvent(Lifecycle.Event.ON_RESUME) {
        viewModel.onResume()
    }
    val windowInfo = rememberWindowInfo()
    val uiState by viewModel.uiState.collectAsState()
    val showReminderLoading by viewModel.showReminderLoading.collectAsState()
    val countDownTime by viewModel.countDownTime.collectAsState()
    val showRemindMeNotificationsSoftPrompt by viewModel.showRemindMeNotificationSoftPrompt.collectAsState()

    Box(modifier = Modifier.fillMaxSize()) {
        // Binding uiState to a local val lets the smart casts reach state.errorMessage and
        // state.data, which the delegated property cannot give.
        when (val state = uiState) {
            is PreTxUIState.Loading -> LoadingView()
            is PreTxUIState.Error -> {
                // A non-null message shows a blocking dialog; a null one falls through the elvis
                // to ErrorView, whose retry calls loadData.
                state.errorMessage?.let { errorMessage -> PreTxError(errorMessage) }
                    ?: ErrorView(windowInfo, viewModel::loadData)
            }
            is PreTxUIState.Content -> {
                PreTxContents(
                    state.data,
                    windowInfo,
                    showReminderLoading,
                    countDownTime,
                    viewModel::onCtaClick,
                    viewModel::onCatchUpClick,
                    viewModel::onOnwardJourneyLinkClick,
                    viewModel::onTileLayout,
                    viewModel::onTileVisible,
                    viewModel::onTileClick
                )

                // The reminder soft prompt is only shown over the loaded content
                if (showRemindMeNotificationsSoftPrompt) {
                    RemindMeNotificationsDialog(
                        windowInfo,
                        onConfirm = viewModel::goToNotificationSettings,
                        onDismiss = viewModel::dismissSoftPrompt,
                        viewModel = remindMeNotificationDialogViewModel
                    )
                }
            }
        }
    }
}

@Composable
private fun PreTxError(errorMessage: String) {
    // Read during composition and may be null when no owner is provided, in which case the OK
    // button does nothing.
    val onBackPressedDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    // Not dismissable and given no onDismiss, so OK, which sends a back press, is the only way out
    // of the dialog.
    MessageDialog(
        dismissable = false,
        title = null,
        message = errorMessage,
        onDismiss = null,
        primaryLabel = stringResource(R.string.button_label_ok),
        onPrimaryClick = { onBackPressedDispatcher?.onBackPressed() },
    )
}
