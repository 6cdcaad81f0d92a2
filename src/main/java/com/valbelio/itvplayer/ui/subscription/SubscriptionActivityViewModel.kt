/*
 * Decides where the subscription screen should send the user, and publishes each outcome as a
 * one-off event in a Compose-observed UI state. On creation it starts two coroutines. One collects
 * store purchase updates. The other runs the initial check: local login, then the backend
 * subscription record, then, when the backend has no purchase and subscriptions are supported, a
 * store query. The store query's answer comes back only through the purchase collector, which
 * verifies that a purchase is linked to the user. The UI reads events from uiState, acts on them
 * and removes each by its uniqueId through handleEvent.
 */
package com.valbelio.itvplayer.ui.subscription

import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valbelio.itvplayer.core.domain.appconfig.AppConfigFlagReader
import com.valbelio.itvplayer.core.domain.billing.PurchaseDetail
import com.valbelio.itvplayer.core.domain.billing.PurchaseDetailContent
import com.valbelio.itvplayer.core.domain.features.abtesting.ExperimentProvider
import com.valbelio.itvplayer.core.domain.features.premium.PremiumInfoProvider
import com.valbelio.itvplayer.core.domain.features.tracking.UserJourneyTracker
import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.UpsellScreenOpenedEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.TileTrackingData
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.TileUserJourneyEvent
import com.valbelio.itvplayer.core.domain.repositories.SubscriptionSource
import com.valbelio.itvplayer.core.domain.session.UserSession
import com.valbelio.itvplayer.core.domain.subscription.GetCurrentSubscriptionUseCase
import com.valbelio.itvplayer.core.domain.subscription.GetSubscriptionRecordUseCase
import com.valbelio.itvplayer.core.domain.subscription.GetSubscriptionSupportedUseCase
import com.valbelio.itvplayer.core.domain.subscription.ObservePurchasesUseCase
import com.valbelio.itvplayer.core.domain.subscription.VerifySubscriptionLinkToUserUseCase
import com.valbelio.itvplayer.core.model.subscription.SubscriptionPeriod
import com.valbelio.itvplayer.tilefactory.tile.tracking.TileTrackingInfo
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus

/**
 * observePurchasesUseCase is not kept as a field; it is only called once, in init, to start the
 * purchase collector.
 */
@HiltViewModel
class SubscriptionActivityViewModel @Inject constructor(
    private val getSubscriptionSupportedUseCase: GetSubscriptionSupportedUseCase,
    private val getCurrentSubscriptionUseCase: GetCurrentSubscriptionUseCase,
    observePurchasesUseCase: ObservePurchasesUseCase,
    private val getSubscriptionRecordUseCase: GetSubscriptionRecordUseCase,
    private val verifySubscriptionLinkToUserUseCase: VerifySubscriptionLinkToUserUseCase,
    private val userSession: UserSession,
    private val appConfigFlagReader: AppConfigFlagReader,
    private val premiumInfoProvider: PremiumInfoProvider,
    private val experimentProvider: ExperimentProvider,
    private val userJourneyTracker: UserJourneyTracker,
) : ViewModel() {

    /**
     * The two messages are not shown in the UI state; they are only sent as the payload of the
     * upsell error screen-opened tracking event.
     */
    companion object {
        private const val SUBSCRIPTION_NOT_SUPPORTED_MESSAGE = "Sorry, subscriptions are unavailable right now. Please try again later."
        private const val SUBSCRIPTION_ERROR_MESSAGE = "Sorry, something went wrong! Please try again later"

        /**
         * Fields are passed by position, so their order must match the TileTrackingData
         * constructor parameters.
         */
        fun TileTrackingInfo.toTileTrackingData() = TileTrackingData(
            parentId,
            parentTitle,
            parentPosition,
            item,
            position,
            railType,
        )
    }

    /**
     * isLoading is overwritten by every updateState call with its displayLoader argument, so most
     * events switch the loader off, while the error and not-supported paths keep it on.
     */
    data class SubscriptionActivityUiState(
        // Loading for now will be true until the subscription check has been done
        val isLoading: Boolean = true,
        // One-off destination events, removed once handled via handleEvent
        val events: List<SubscriptionDestinationEvents> = emptyList(),
    )

    /**
     * Each event takes the high 64 bits of a random UUID as its id. Two events of the same type
     * with no other fields are therefore unequal and can be removed one at a time, and handleEvent
     * would remove both only if their ids collide.
     */
    sealed class SubscriptionDestinationEvents {
        abstract val uniqueId: Long

        data class RestoreSubscription(
            override val uniqueId: Long = UUID.randomUUID().mostSignificantBits,
        ) : SubscriptionDestinationEvents()

        data class SubscriptionError(
            override val uniqueId: Long = UUID.randomUUID().mostSignificantBits,
        ) : SubscriptionDestinationEvents()

        data class SubscriptionNotSupported(
            override val uniqueId: Long = UUID.randomUUID().mostSignificantBits,
        ) : SubscriptionDestinationEvents()

        data class UnSubscribedUser(
            override val uniqueId: Long = UUID.randomUUID().mostSignificantBits,
        ) : SubscriptionDestinationEvents()

        data class UserNotLoggedIn(
            override val uniqueId: Long = UUID.randomUUID().mostSignificantBits,
        ) : SubscriptionDestinationEvents()

        data class SubscribedUser(
            override val uniqueId: Long = UUID.randomUUID().mostSignificantBits,
            val subscriptionPeriod: SubscriptionPeriod,
            val subscriptionSource: SubscriptionSource,
            val upgradeAvailable: Boolean,
        ) : SubscriptionDestinationEvents()
    }

    /**
     * Because this is Compose MutableState, composables reading uiState are recomposed whenever
     * updateState or handleEvent replaces the value.
     */
    private val uiStateHolder: MutableState<SubscriptionActivityUiState> =
        mutableStateOf(SubscriptionActivityUiState())

    init {
        // Listen for purchase updates and run the initial subscription check. Each state is taken
        // where the store's repository sets it (unconfined): the main screen's purchase restorer
        // turns an empty, failed or cancelled result back into Initial on the main thread, so a
        // collector waiting for the main thread would only find Initial.
        observePurchasesUseCase()
            .onEach { purchaseDetail -> purchaseUpdateListener(purchaseDetail) }
            .launchIn(viewModelScope + Dispatchers.Unconfined)
        // This check runs in its own coroutine alongside the purchase collector, so events from
        // the two paths can be appended in either order.
        viewModelScope.launch {
            startSubscriptionCheck()
        }
    }

    private suspend fun startSubscriptionCheck() {
        // A locally logged-out user is routed to login without calling the backend.
        if (userSession.isLoggedIn()) {
            when (val record = getSubscriptionRecordUseCase()) {
                GetSubscriptionRecordUseCase.UserSubscriptionRecord.Error -> handleSubscriptionError()
                GetSubscriptionRecordUseCase.UserSubscriptionRecord.UserIsNotLoggedIn -> handleUserNotLoggedIn()
                // A user without a purchase on the backend falls through to the store check, if
                // subscriptions are supported.
                GetSubscriptionRecordUseCase.UserSubscriptionRecord.Content.UserHasNoPurchase -> handleUserWithoutBackendSubscription()
                is GetSubscriptionRecordUseCase.UserSubscriptionRecord.Content.Record -> handleUserLoggedInWithBackendRecord(record)
            }
        } else {
            handleUserNotLoggedIn()
        }
    }

    private fun handleUserNotLoggedIn() {
        updateState(
            SubscriptionDestinationEvents.UserNotLoggedIn()
        )
    }

    /**
     * The store check is only attempted when subscriptions are supported; otherwise the
     * not-supported event is posted with the loader left on and a screen-opened event is tracked.
     */
    private suspend fun handleUserWithoutBackendSubscription() {
        if (getSubscriptionSupportedUseCase()) {
            checkStoreSubscriptions()
        } else {
            updateState(SubscriptionDestinationEvents.SubscriptionNotSupported(), displayLoader = true)
            userJourneyTracker.sendScreenOpenedEvent(
                UpsellScreenOpenedEvent.SubscriptionUpsellErrorOpenedEvent(
                    SUBSCRIPTION_NOT_SUPPORTED_MESSAGE
                )
            )
        }
    }

    private fun handleUserLoggedInWithBackendRecord(record: GetSubscriptionRecordUseCase.UserSubscriptionRecord.Content.Record) {
        // Only a GOOGLE source marks an upgrade as available; for example, a record from any other
        // SubscriptionSource gives upgradeAvailable = false.
        val upgradeAvailable = record.subscriptionSource == SubscriptionSource.GOOGLE
        updateState(
            SubscriptionDestinationEvents.SubscribedUser(
                subscriptionPeriod = record.subscriptionPeriod,
                subscriptionSource = record.subscriptionSource,
                upgradeAvailable = upgradeAvailable,
            )
        )
    }

    /**
     * The result of this call is not read here; its outcome reaches purchaseUpdateListener through
     * the observed purchases flow.
     */
    private suspend fun checkStoreSubscriptions() {
        getCurrentSubscriptionUseCase()
    }

    /**
     * A null or empty purchase list counts as an error. Otherwise purchases are tried in list
     * order, and the first one verified as linked to the user wins.
     */
    private suspend fun checkUserPendingSubscription(purchaseDetailList: PurchaseDetail.PurchaseList) {
        // Go through the user details for the pending subscription
        if (purchaseDetailList.purchases.isNullOrEmpty()) {
            updateState(SubscriptionDestinationEvents.SubscriptionError())
            return
        }
        // checkPendingSubscription can itself post a SubscriptionError for a failed verification
        // before the loop moves on, so one pass may append several error events.
        purchaseDetailList.purchases.forEach { purchaseDetailContent ->
            val isPendingSubscription = checkPendingSubscription(purchaseDetailContent)
            if (isPendingSubscription) {
                // If a pending purchase has been made, then send to the activity for restore subscription
                updateState(SubscriptionDestinationEvents.RestoreSubscription())
                // Because forEach is inline, this return leaves checkUserPendingSubscription
                // itself, which skips the trailing error event.
                return // Exit look as we have found a subscription here
            }
        }

        // No purchase could be linked to the user
        updateState(SubscriptionDestinationEvents.SubscriptionError())
    }

    /**
     * Empty and Error both lead to the unsubscribed destination. A null value or any other state,
     * such as Initial, is only logged.
     */
    private suspend fun purchaseUpdateListener(purchaseDetail: PurchaseDetail?) {
        when (purchaseDetail) {
            PurchaseDetail.Empty -> {
                updateState(SubscriptionDestinationEvents.UnSubscribedUser())
            }
            is PurchaseDetail.PurchaseList -> {
                // Verification runs in a separate viewModelScope coroutine, so the unconfined
                // purchase collector is not suspended while the link check runs.
                viewModelScope.launch {
                    checkUserPendingSubscription(purchaseDetail)
                }
            }
            is PurchaseDetail.Error -> {
                updateState(SubscriptionDestinationEvents.UnSubscribedUser())
            }
            else -> Log.d("SubscriptionViewModel", "Initial purchase status")
        }
    }

    /**
     * The loader stays on for the error event, and the failure is also reported as an upsell error
     * screen opening.
     */
    fun handleSubscriptionError() {
        updateState(SubscriptionDestinationEvents.SubscriptionError(), true)
        userJourneyTracker.sendScreenOpenedEvent(
            UpsellScreenOpenedEvent.SubscriptionUpsellErrorOpenedEvent(
                SUBSCRIPTION_ERROR_MESSAGE
            )
        )
    }

    // Checks whether the purchase is linked to the logged in user; true results in a restore,
    // a failed check posts a subscription error
    suspend fun checkPendingSubscription(purchaseDetailContent: PurchaseDetailContent): Boolean {
        // A missing user id or purchase token returns false without posting an error, so the loop
        // simply tries the next purchase.
        val userId = userSession.loggedInUserId() ?: return false
        val storeId = purchaseDetailContent.token ?: return false
        val subscriptionLinkToUserResult =
            verifySubscriptionLinkToUserUseCase(userId, storeId)
        // On success the Boolean inside the Result decides whether the purchase belongs to this
        // user.
        return if (subscriptionLinkToUserResult.isSuccess) {
            if (subscriptionLinkToUserResult.exceptionOrNull() != null) {
                handleSubscriptionError()
                false
            } else {
                subscriptionLinkToUserResult.getOrThrow()
            }
        } else {
            // A failed verification posts an error event and reports the purchase as not linked.
            handleSubscriptionError()
            false
        }
    }

    /**
     * The new value is built from the current one, appending the event and replacing isLoading.
     * For example, (isLoading = true, events = []) followed by updateState(SubscribedUser(...))
     * gives (false, [SubscribedUser]).
     */
    fun updateState(event: SubscriptionDestinationEvents, displayLoader: Boolean = false) {
        uiStateHolder.value = uiState.copy(
            isLoading = displayLoader,
            events = uiState.events + event
        )
    }

    val uiState: SubscriptionActivityUiState
        get() = uiStateHolder.value

    /**
     * Every event with a matching id is removed. An unknown id leaves the list unchanged, although
     * the state is still reassigned.
     */
    fun handleEvent(eventId: Long) {
        uiStateHolder.value =
            uiState.copy(events = uiState.events.filterNot { event -> event.uniqueId == eventId })
    }

    /**
     * The subscription screen is disabled when registration is not required and the user
     * has no active subscription.
     */
    fun shouldDisableSubscriptionScreen(): Boolean =
        !appConfigFlagReader.isRegistrationRequired && !premiumInfoProvider.hasActiveSubscription()

    /**
     * The subscription screen is shown as a modal when the user has no active subscription.
     */
    fun shouldDisplaySubscriptionAsModal() = !premiumInfoProvider.hasActiveSubscription()

    /**
     * Converts the tile's tracking info with the companion mapper and reports a click on the user
     * journey tracker.
     */
    fun trackTileClick(trackingInfo: TileTrackingInfo) {
        val tileUserJourney = TileUserJourneyEvent.TileClickEvent(trackingInfo.toTileTrackingData())
        userJourneyTracker.sendUserJourneyEvent(tileUserJourney)
    }

    /**
     * Same mapping as trackTileClick, but reported as an impression event.
     */
    fun trackTileImpression(trackingInfo: TileTrackingInfo) {
        val tileUserJourney =
            TileUserJourneyEvent.TileImpressionEvent(trackingInfo.toTileTrackingData())
        userJourneyTracker.sendUserJourneyEvent(tileUserJourney)
    }
}
