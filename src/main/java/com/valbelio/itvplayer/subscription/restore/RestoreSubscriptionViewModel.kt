/*
 * Restores a store purchase as a backend subscription and exposes the outcome as Compose state. On
 * creation it sends a screen-opened event, begins collecting non-null purchase updates into
 * latestPurchase and calls getCurrentSubscriptionUseCase. Purchase lists clear the loading flag,
 * and purchase errors append a GoogleError event. subscribeInBackend does nothing until a purchase
 * has arrived. Once one has, it builds a request from stored restore info, submits it, and appends
 * either a BackendError or a SubscriptionSuccessful event. The UI reads uiState.events and passes
 * each handled event's uniqueId back to handleEvent, which removes it.
 */
package com.valbelio.itvplayer.subscription.restore

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valbelio.itvplayer.core.domain.billing.PurchaseDetail
import com.valbelio.itvplayer.core.domain.billing.PurchaseDetailContent
import com.valbelio.itvplayer.core.domain.features.tracking.UserJourneyTracker
import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.RestoreSubscriptionOpenedEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.Navigation
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.NavigationClickEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.NavigationPosition
import com.valbelio.itvplayer.core.domain.infrastructure.logging.DebugLog
import com.valbelio.itvplayer.core.domain.session.UserSession
import com.valbelio.itvplayer.core.domain.subscription.DeleteRestoreSubscriptionInfoUseCase
import com.valbelio.itvplayer.core.domain.subscription.GetCurrentSubscriptionUseCase
import com.valbelio.itvplayer.core.domain.subscription.GetRestoreSubscriptionInfoUseCase
import com.valbelio.itvplayer.core.domain.subscription.ObservePurchasesUseCase
import com.valbelio.itvplayer.core.domain.subscription.SubscribeUserUseCase
import com.valbelio.itvplayer.core.domain.subscription.SubscriptionActivationDataFactory
import com.valbelio.itvplayer.core.model.subscription.SubscriptionRequestContext
import com.valbelio.itvplayer.core.model.subscription.SubscriptionResponse
import com.valbelio.itvplayer.core.model.subscription.SubscriptionResponseStatus
import com.valbelio.itvplayer.core.model.subscription.plans.PlanType
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

private const val TAG = "RestoreSubscriptionViewModel"

@HiltViewModel
class RestoreSubscriptionViewModel @Inject constructor(
    private val subscribeUserUseCase: SubscribeUserUseCase,
    private val getCurrentSubscriptionUseCase: GetCurrentSubscriptionUseCase,
    observePurchasesUseCase: ObservePurchasesUseCase,
    private val getRestoreSubscriptionInfoUseCase: GetRestoreSubscriptionInfoUseCase,
    private val deleteRestoreSubscriptionInfoUseCase: DeleteRestoreSubscriptionInfoUseCase,
    private val userJourneyTracker: UserJourneyTracker,
    private val userSession: UserSession,
    private val subscriptionActivationDataFactory: SubscriptionActivationDataFactory
) : ViewModel() {

    /**
     * Keeps its value when a later PurchaseList is empty, so it holds the last entry of the most
     * recent non-empty list.
     */
    private var latestPurchase: PurchaseDetailContent? = null

    /**
     * Replaced only through copy, so each change is a new value that Compose observes; it starts
     * with loading on and no events.
     */
    var uiState by mutableStateOf(RestoreSubscriptionUiState())
        private set

    init {
        userJourneyTracker.sendScreenOpenedEvent(RestoreSubscriptionOpenedEvent)

        observePurchasesUseCase()
            .filterNotNull()
            .onEach(::purchaseUpdateListener)
            .launchIn(viewModelScope)

        // The result is discarded; the call runs only for its effects.
        viewModelScope.launch { getCurrentSubscriptionUseCase() }
    }

    private fun purchaseUpdateListener(purchaseDetails: PurchaseDetail) {
        // Any other PurchaseDetail kind leaves state unchanged.
        when (purchaseDetails) {
            is PurchaseDetail.Error -> {
                uiState = uiState.copy(
                    events = uiState.events + RestoreSubscriptionEvents.GoogleError()
                )
            }
            is PurchaseDetail.PurchaseList -> {
                // For a list [a, b, c], the loop leaves latestPurchase as c.
                for (purchaseDetail in purchaseDetails.purchases) {
                    latestPurchase = purchaseDetail // Take the last one.
                }
                // Loading stays on until some purchase has been seen; an empty first list or an
                // Error does not clear it.
                if (latestPurchase != null) {
                    uiState = uiState.copy(
                        isLoading = false
                    )
                }
            }
            else -> Unit
        }
    }

    /**
     * Removes every event with a matching id; an unknown id leaves the list as it was.
     */
    fun handleEvent(eventId: Long) {
        uiState = uiState.copy(
            events = uiState.events.filterNot { it.uniqueId == eventId }
        )
    }

    fun subscribeInBackend() {
        // Read before launching, so a purchase update arriving during the request does not change
        // which purchase is sent.
        val purchase = latestPurchase ?: return
        viewModelScope.launch {
            val restoreSubscriptionInfo = getRestoreSubscriptionInfoUseCase()
            // With no logged-in user the coroutine ends with no state change, so isLoading is left
            // as it was.
            val userId = userSession.loggedInUserId() ?: return@launch

            // With no stored info, productId falls back to PremiumSubscriptionProductId and
            // basePlanId and offerId are null; a blank offerId such as " " also becomes null.
            val requestContext = SubscriptionRequestContext(
                planType = PlanType.Unknown,
                productId = restoreSubscriptionInfo?.productId ?: PremiumSubscriptionProductId,
                basePlanId = restoreSubscriptionInfo?.basePlanId,
                offerId = restoreSubscriptionInfo?.offerId?.takeIf(String::isNotBlank),
                userId = userId,
            )

            val subscriptionActivationData = subscriptionActivationDataFactory.create(
                requestContext,
                purchase,
            )
            // A failed call is logged and mapped to Error.General, so it takes the same branch as
            // a General response.
            val status = subscribeUserUseCase(subscriptionActivationData)
                .getOrElse { e ->
                    DebugLog.e(TAG, "subscribeUserUseCase error ${e.message}")
                    SubscriptionResponse(SubscriptionResponseStatus.Error.General)
                }.responseStatus

            // Conflict and General give the same state; any other status is treated as success.
            when (status) {
                SubscriptionResponseStatus.Error.Conflict -> {
                    uiState = uiState.copy(
                        isLoading = false,
                        events = uiState.events + RestoreSubscriptionEvents.BackendError()
                    )
                }

                SubscriptionResponseStatus.Error.General -> {
                    uiState = uiState.copy(
                        isLoading = false,
                        events = uiState.events + RestoreSubscriptionEvents.BackendError()
                    )
                }

                else -> {
                    // Stored restore info is deleted only on success, so a failed attempt can be
                    // retried with the same info.
                    deleteRestoreSubscriptionInfoUseCase()
                    uiState = uiState.copy(
                        isLoading = false,
                        events = uiState.events + RestoreSubscriptionEvents.SubscriptionSuccessful()
                    )
                }
            }
        }
    }

    fun trackBackClick() {
        userJourneyTracker.sendUserJourneyEvent(
            NavigationClickEvent(
                navigation = Navigation.BACK,
                navigationPosition = NavigationPosition.TOP,
                buttonName = "back"
            )
        )
    }

    /**
     * Each event takes its uniqueId from the high 64 bits of a random UUID. Two events of the same
     * type therefore differ, and handleEvent can remove exactly one of them.
     */
    sealed class RestoreSubscriptionEvents {
        abstract val uniqueId: Long
        data class BackendError(override val uniqueId: Long = UUID.randomUUID().mostSignificantBits) : RestoreSubscriptionEvents()
        data class GoogleError(override val uniqueId: Long = UUID.randomUUID().mostSignificantBits) : RestoreSubscriptionEvents()
        data class SubscriptionSuccessful(override val uniqueId: Long = UUID.randomUUID().mostSignificantBits) : RestoreSubscriptionEvents()
    }

    data class RestoreSubscriptionUiState(
        val isLoading: Boolean = true,
        val events: List<RestoreSubscriptionEvents> = emptyList()
    )
}
