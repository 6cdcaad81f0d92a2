/*
 * Renders the programme page from the view model's state: a loading view, an error, or the full
 * contents wired to view model callbacks. The model is told about each resume, and two state flows
 * are collected so any new value recomposes the screen. Each newly loaded data is reported to the
 * caller once through a keyed effect. An error with a message becomes a blocking dialog whose OK
 * button navigates back; an error without one shows a retry view.
 */
package com.valbelio.itvplayer.feature.programme.ui

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.Lifecycle
import com.valbelio.itvplayer.core.ui.common.loading.LoadingView
import com.valbelio.itvplayer.core.ui.common.rememberWindowInfo
import com.valbelio.itvplayer.core.ui.error.ErrorView
import com.valbelio.itvplayer.core.ui.lifecycle.OnLifecycleEvent
import com.valbelio.itvplayer.core.ui.messagedialog.MessageDialog
import com.valbelio.itvplayer.feature.programme.R
import com.valbelio.itvplayer.feature.programme.entity.ProgrammeScreenData

@Composable
fun ProgrammeScreen(
    model: ProgrammeViewModel,
    onProgrammeLoaded: (ProgrammeScreenData) -> Unit,
    onClose: () -> Unit,
) {
    // Remembered per model so the same callback instance reaches OnLifecycleEvent on every
    // recomposition.
    val onResume = remember(model) { model::onResume }
    OnLifecycleEvent(Lifecycle.Event.ON_RESUME, onResume)

    val uiState: ProgrammeUIState by model.uiState.collectAsState()
    val upsellUiState: UpsellState by model.upsellState.collectAsState()

    when (uiState) {
        is ProgrammeUIState.Loading -> LoadingView()
        is ProgrammeUIState.Error -> {
            // A delegated local property cannot be smart cast, so the cast is written out.
            val errorMessage = (uiState as ProgrammeUIState.Error).errorMessage

            when {
                // A non-null message gets the blocking dialog; a null message falls back to the
                // generic view with a retry button.
                errorMessage != null -> {
                    ProgrammeError(errorMessage)
                }

                else -> {
                    ErrorView(
                        info = rememberWindowInfo(),
                        onTryAgain = model::loadData,
                    )
                }
            }
        }

        is ProgrammeUIState.Content -> {
            val programmeScreenData: ProgrammeScreenData =
                (uiState as ProgrammeUIState.Content).programmeScreenData
            // Keyed on the loaded data, so this fires once per load rather than on every
            // recomposition while Content is shown.
            LaunchedEffect(programmeScreenData) {
                onProgrammeLoaded(programmeScreenData)
            }

            ProgrammeContents(
                windowInfo = rememberWindowInfo(),
                programmeDetails = programmeScreenData,
                onDisableBSLClicked = model::onDisableBSLClick,
                onEpisodeVisible = model::onEpisodeVisible,
                onPlayButtonClick = model::onPlay,
                onDownloadButtonClick = model::onDownload,
                onMyListButtonClick = model::onMyListClick,
                onBackPressed = onClose,
                onCloseDialog = {
                    model.onCloseDialog(programmeScreenData)
                },
                onTabSelect = model::onTabClick,
                onTabClick = model::onSeriesSelect,
                onTooltipClick = model::onTileEvent,
                sendExposureEvent = model::sendExposureEvent,
                upsellUiState = upsellUiState,
                onUpsellButtonClick = model::onUpsellButtonClick,
                onTooltipClose = model::onTooltipClose,
            )
        }
    }
}

@Composable
fun ProgrammeError(errorMessage: String) {
    val onBackPressedDispatcherOwner = LocalOnBackPressedDispatcherOwner.current
    // The owner is null when nothing provides one; the dismiss action then does nothing.
    val onBackPressedDispatcher = onBackPressedDispatcherOwner?.onBackPressedDispatcher
    val onDismiss = remember(onBackPressedDispatcher) {
        {
            onBackPressedDispatcher?.onBackPressed()
            // Makes the lambda return Unit rather than the nullable result of the safe call.
            Unit
        }
    }
    // Not dismissable and with an empty dismiss handler, so OK, which goes back, is the only way
    // out.
    MessageDialog(
        dismissable = false,
        title = null,
        message = errorMessage,
        onDismiss = {},
        primaryLabel = stringResource(R.string.button_label_ok),
        onPrimaryClick = onDismiss,
    )
}
