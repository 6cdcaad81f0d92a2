/*
 * Backs the confirmation screen reached with a restore flag in its route. On creation it launches
 * one coroutine in viewModelScope that updates subscription status and offers, marks the user
 * subscribed for tracking, reads the subscription period, sends a screen-opened event chosen by
 * the flag and period, then refreshes the user. The outcome lands in a Compose state read through
 * getUiState, which starts loading and ends either loaded or in error. onErrorMessageShown clears
 * the error once the screen has shown it.
 */
package com.valbelio.itvplayer.subscription.confirmation

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valbelio.itvplayer.core.domain.features.tracking.SetSubscribedUserPropertyUseCase
import com.valbelio.itvplayer.core.domain.features.tracking.UserJourneyTracker
import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.ScreenOpenedEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.SubscriptionMonthlyPurchaseSuccessOpenedEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.SubscriptionUnknownPurchaseSuccessOpenedEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.SubscriptionYearlyPurchaseSuccessOpenedEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.UpsellScreenOpenedEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.UpsellUserJourneyEvent
import com.valbelio.itvplayer.core.domain.registration.RefreshUserUseCase
import com.valbelio.itvplayer.session.GetUserEmailVerifiedUseCase
import com.valbelio.itvplayer.core.domain.subscription.GetSubscriptionRecordUseCase
import com.valbelio.itvplayer.core.domain.subscription.GetSubscriptionRecordUseCase.UserSubscriptionRecord
import com.valbelio.itvplayer.core.domain.subscription.UpdateUserSubscriptionStatusAndOffersUseCase
import com.valbelio.itvplayer.core.model.subscription.SubscriptionPeriod
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class ConfirmationViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val getUserEmailVerifiedUseCase: GetUserEmailVerifiedUseCase,
    private val getSubscriptionRecordUseCase: GetSubscriptionRecordUseCase,
    private val userJourneyTracker: UserJourneyTracker,
    private val refreshUserUseCase: RefreshUserUseCase,
    private val setSubscribedUserProperty: SetSubscribedUserPropertyUseCase,
    private val updateUserSubscriptionStatusAndOffersUseCase: UpdateUserSubscriptionStatusAndOffersUseCase,
) : ViewModel() {

    /**
     * Held as Compose MutableState so composables reading getUiState recompose when it changes; it
     * starts with isLoading true and isError false.
     */
    private val uiState: MutableState<ConfirmationUiState> =
        mutableStateOf(ConfirmationUiState())

    /**
     * Read from the navigation argument; it is null if the entry has no such argument, and the
     * init block treats null as not restored.
     */
    val wasSubscriptionRestored: Boolean? = savedStateHandle[ConfirmationDestination.wasSubscriptionRestoredArg]

    init {
        // The steps run in sequence, so the event waits for the status update and record lookup,
        // and loading ends only after all earlier steps return. Any record other than
        // Content.Record gives the UNKNOWN period.
        viewModelScope.launch(block = {
            updateUserSubscriptionStatusAndOffersUseCase()
            setSubscribedUserProperty(true)
            val period = (getSubscriptionRecordUseCase() as? UserSubscriptionRecord.Content.Record)?.subscriptionPeriod
                ?: SubscriptionPeriod.UNKNOWN
            if (wasSubscriptionRestored == true) {
                // A restore sends a confirmation-opened event, but none at all for the UNKNOWN
                // period.
                trackConfirmationScreenOpenEvent(period)
            } else {
                // A false or null flag counts as a purchase, which sends an event for every
                // period, UNKNOWN included.
                trackPurchaseSuccessfulScreenOpenEvent(period)
            }
            refreshUser()
        })
    }

    // Stops loading on success; any failure or a false result is shown as an error.
    private suspend fun refreshUser() {
        // The new state is copied from the current one inside the try, so only isLoading and
        // isError change and the single assignment below runs whichever branch is taken.
        val state = try {
            if (refreshUserUseCase.refreshUser(true)) {
                getUiState().copy(isLoading = false)
            } else {
                getUiState().copy(isLoading = false, isError = true)
            }
        } catch (e: Exception) {
            getUiState().copy(isLoading = false, isError = true)
        }
        uiState.value = state
    }

    private fun trackConfirmationScreenOpenEvent(period: SubscriptionPeriod) {
        when (period) {
            SubscriptionPeriod.MONTHLY ->
                userJourneyTracker.sendScreenOpenedEvent(UpsellScreenOpenedEvent.SubscriptionMonthlyConfirmationOpenedEvent)
            SubscriptionPeriod.YEARLY ->
                userJourneyTracker.sendScreenOpenedEvent(UpsellScreenOpenedEvent.SubscriptionYearlyConfirmationOpenedEvent)
            SubscriptionPeriod.UNKNOWN -> Unit
        }
    }

    private fun trackPurchaseSuccessfulScreenOpenEvent(period: SubscriptionPeriod) {
        // Maps each period to its own purchase-success event object, then sends it once.
        val event: ScreenOpenedEvent = when (period) {
            SubscriptionPeriod.MONTHLY -> SubscriptionMonthlyPurchaseSuccessOpenedEvent
            SubscriptionPeriod.YEARLY -> SubscriptionYearlyPurchaseSuccessOpenedEvent
            SubscriptionPeriod.UNKNOWN -> SubscriptionUnknownPurchaseSuccessOpenedEvent
        }
        userJourneyTracker.sendScreenOpenedEvent(event)
    }

    /**
     * Reads the Compose state, so a call made during composition subscribes the caller to later
     * changes.
     */
    fun getUiState(): ConfirmationUiState {
        return uiState.value
    }

    /**
     * Delegates on each call with no caching, so the answer is whatever the use case returns at
     * that moment.
     */
    fun isUserEmailVerified(): Boolean {
        return getUserEmailVerifiedUseCase()
    }

    /**
     * Clears only isError and keeps isLoading, so the same error is not reported again on the next
     * read.
     */
    fun onErrorMessageShown() {
        uiState.value = getUiState().copy(isError = false)
    }

    /**
     * Sends one event per call, so repeated clicks send repeated events.
     */
    fun trackConfirmationClick() {
        userJourneyTracker.sendUserJourneyEvent(UpsellUserJourneyEvent.ConfirmationContinueClick)
    }

    /**
     * The defaults match the state before refreshUser finishes: loading, with no error.
     */
    data class ConfirmationUiState(
        val isLoading: Boolean = true,
        val isError: Boolean = false,
    )
}
