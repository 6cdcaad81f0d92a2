/*
 * Holds the choose-your-plan screen state as Compose state. Benefits come from the upsell config
 * at construction, and a coroutine started in init fills in the legal copy and the subscription
 * type. Navigation requests wait in the events list until handleEvent clears them. The tracking
 * methods tag each click and screen open with the login source, which is read once from saved
 * state.
 */
package com.valbelio.itvplayer.chooseyourplan

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valbelio.itvplayer.core.domain.appconfig.AppConfigFlagReader
import com.valbelio.itvplayer.core.domain.features.tracking.UserJourneyTracker
import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.SignInRegistrationScreenOpenedEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.SignInRegistrationUserJourneyEvent
import com.valbelio.itvplayer.core.domain.login.LoginSource
import com.valbelio.itvplayer.core.domain.subscription.GetSubscriptionPlansUseCase
import com.valbelio.itvplayer.core.model.subscription.plans.DynamicCopy
import com.valbelio.itvplayer.core.model.subscription.plans.SubscriptionType
import com.valbelio.itvplayer.core.model.subscription.plans.TokenizedPlansStatus
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class ChooseYourPlanViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val getSubscriptionPlansUseCase: GetSubscriptionPlansUseCase,
    private val userJourneyTracker: UserJourneyTracker,
    private val appConfigFlagReader: AppConfigFlagReader,
) : ViewModel() {

    /**
     * A missing "source" falls back to UNSET (the destination passes the source itself, not its name).
     */
    private val loginSource = savedStateHandle.get<LoginSource>("source") ?: LoginSource.UNSET
    /**
     * Only this class can replace the state. Each change assigns a new copied instance so Compose
     * sees a new value.
     */
    var uiState by mutableStateOf(
        value = ChooseYourPlanViewModel.ChooseYourPlanUiState(
            benefits = appConfigFlagReader.subscriptionUpsellConfig.mainBenefits,
        ),
    )
        private set

    init {
        viewModelScope.launch {
            val legalCopy = appConfigFlagReader.subscriptionUpsellConfig.legalCopy
            // The legal copy is read before this fetch; until the fetch returns, the state keeps
            // its defaults.
            val status = getSubscriptionPlansUseCase()
            // The legal copy is applied whatever the status, so it still shows when fetching plans
            // fails.
            uiState = uiState.copy(
                dynamicCopy = DynamicCopy(general = legalCopy),
            )
            // For any other status, subscriptionType stays at its NO_TRIAL default.
            if (status is TokenizedPlansStatus.Success) {
                uiState = uiState.copy(subscriptionType = status.subscriptionType)
            }
        }
    }

    /**
     * Drops every queued event at once, so call it only after the UI has consumed all of them.
     */
    fun handleEvent() {
        uiState = uiState.copy(events = emptyList())
    }

    /**
     * Queues navigation to subscription.
     */
    fun onDeveloperDeterminedOfferTermsClick() {
        // Appends rather than replaces, so repeated clicks before handleEvent queue duplicate
        // navigations.
        uiState = uiState.copy(
            events = uiState.events + ChooseYourPlanEvents.NavigateToSubscription,
        )
    }

    /**
     * Free and premium clicks send different journey events, both carrying the same login source.
     */
    fun sendChooseFreePlanEvent() {
        userJourneyTracker.sendUserJourneyEvent(
            userJourneyEvent = SignInRegistrationUserJourneyEvent.ChooseYourPlanFreePlanClick(loginSource),
        )
    }

    fun sendChoosePremiumPlanEvent() {
        userJourneyTracker.sendUserJourneyEvent(
            userJourneyEvent = SignInRegistrationUserJourneyEvent.ChooseYourPlanPremiumPlanClick(loginSource),
        )
    }

    fun sendScreenOpenedEvent() {
        userJourneyTracker.sendScreenOpenedEvent(
            screenOpenedEvent = SignInRegistrationScreenOpenedEvent.SignUpChooseYourPlanOpenEvent(loginSource),
        )
    }

    /**
     * The defaults describe the screen before the init coroutine updates it: no legal copy and a
     * NO_TRIAL plan.
     */
    data class ChooseYourPlanUiState(
        val benefits: List<String> = emptyList(),
        val dynamicCopy: DynamicCopy = DynamicCopy(general = emptyList()),
        val subscriptionType: SubscriptionType = SubscriptionType.NO_TRIAL,
        val events: List<ChooseYourPlanEvents> = emptyList()
    )

    sealed class ChooseYourPlanEvents {
        data object NavigateToSubscription : ChooseYourPlanEvents()
    }

    companion object
}
