/*
 * Passes the view model's pending UI action through a debounce and dispatches it to the matching
 * view model method. Each handled action is then cleared back to null. Fast repeated actions are
 * reduced to the last one, except for the first value the flow delivers.
 */
package com.valbelio.itvplayer.ui.profile.whoiswatching

import com.valbelio.itvplayer.ui.profile.whoiswatching.WhoIsWatchingViewModel.UiAction
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.debounce

/**
 * Observes the UI actions send in the view model and execute them.
 */
internal class ObserveUiActions(private val viewModel: WhoIsWatchingViewModel) {
    suspend fun observe() {
        // flag shared with the debounce timeout
        var isFirstAction = true
        viewModel.uiActions
            .debounce {
                // The first value is passed at once. Each later value waits debounceTimeMs and is
                // dropped if another arrives first. With 300 ms, two taps 100 ms apart run only
                // the second.
                if (isFirstAction) {
                    isFirstAction = false
                    0L
                } else {
                    viewModel.debounceTimeMs
                }
            }
            .collect(UiActionCollector(viewModel))
    }

    class UiActionCollector(private val viewModel: WhoIsWatchingViewModel) :
        FlowCollector<UiAction?> {
        override suspend fun emit(value: UiAction?) {
            // A null value is ignored, which includes the null written after each handled action.
            value?.let { uiAction ->
                when (uiAction) {
                    UiAction.OnEditProfileAction -> viewModel.editProfileClick()
                    UiAction.OnDoneAction -> viewModel.doneClick()
                    is UiAction.OnMainProfileAction -> viewModel.onMainProfileSelected(uiAction.id)
                    is UiAction.OnKidProfileAction -> viewModel.onKidsProfileSelected(uiAction.id)
                    is UiAction.OnHandleEditProfile ->
                        viewModel.editProfileSelected(uiAction.id, uiAction.isChild)
                    is UiAction.OnEnterPinResult -> viewModel.handleEnterPinResult(uiAction.pin)
                    is UiAction.OnUpdateShouldUpsellState ->
                        viewModel.onUpdateShouldUpsellState()
                    // The screen's other actions are run by onAction at once and never queued.
                    else -> Unit
                }
                // A state flow emits nothing when set to an equal value. Resetting to null lets
                // the same action sent again count as a change and be delivered.
                viewModel.uiActions.value = null
            }
        }
    }
}
