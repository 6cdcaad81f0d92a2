/*
 * Holds the cancel-subscription screen state and sends its tracking events. On creation it reads
 * the SubscriptionSource navigation argument from SavedStateHandle. A real source moves the state
 * out of loading, and then the screen-opened event is sent. Because the state is Compose
 * mutableStateOf, composables that read getUiState() recompose when it changes.
 */
package com.valbelio.itvplayer.subscription.cancel

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.valbelio.itvplayer.core.domain.features.tracking.UserJourneyTracker
import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.UpsellScreenOpenedEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.Navigation
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.NavigationClickEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.NavigationPosition
import com.valbelio.itvplayer.core.domain.repositories.SubscriptionSource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CancelSubscriptionViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val userJourneyTracker: UserJourneyTracker
) : ViewModel() {

    /**
     * These defaults stay in place when the argument is absent or NONE, so the screen keeps
     * showing loading.
     */
    data class CancelSubscriptionUiState(
        val isLoading: Boolean = true,
        val subscriptionSource: SubscriptionSource = SubscriptionSource.NONE
    )

    private val uiState = mutableStateOf(CancelSubscriptionUiState())

    init {
        /**
         * Example: no argument or NONE leaves {isLoading=true, NONE}; any other source X gives
         * {isLoading=false, X}.
         */
        savedStateHandle.get<SubscriptionSource?>(CancelSubscriptionDestination.SUBSCRIPTION_SOURCE_ARG)?.let { source ->
            if (source != SubscriptionSource.NONE) uiState.value = uiState.value.copy(
                isLoading = false,
                subscriptionSource = source
            )
        }

        /**
         * Sent once per view model instance, so configuration changes that keep the instance do
         * not resend it.
         */
        userJourneyTracker.sendScreenOpenedEvent(
            UpsellScreenOpenedEvent.ManageSubscriptionCancelOpenedEvent
        )
    }

    /**
     * Reading this inside composition subscribes the caller to later state changes.
     */
    fun getUiState() = uiState.value

    fun trackBackClick() {
        val navigationClickEvent = NavigationClickEvent(
            Navigation.BACK,
            NavigationPosition.TOP,
            "back"
        )
        // Only records the click; it does not navigate.
        userJourneyTracker.sendUserJourneyEvent(navigationClickEvent)
    }
}
