/*
 * Turns the user's subscription state into one-off navigation events for the subscription screen,
 * held in Compose state. At construction it starts two coroutines in viewModelScope: one collects
 * purchase updates and maps each to an event, and one looks up the backend subscription record and
 * branches on logged-in, has-record, no-purchase, unsupported or error. Every result is appended
 * to uiState.events through updateEvent. The UI must call handleEvent with an event's uniqueId
 * once it has acted on it, or that event stays queued.
 */
package com.valbelio.itvplayer.ui.hubplus

import android.util.Log
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valbelio.itvplayer.device.storage.PersistentStorageReader
import com.valbelio.itvplayer.domain.billing.PurchaseDetail
import com.valbelio.itvplayer.entities.subscription.SubscriptionPeriod
import com.valbelio.itvplayer.features.hubplus.HubPlusInfoProvider
import com.valbelio.itvplayer.repositories.SubscriptionSource
import com.valbelio.itvplayer.subscription.DisconnectSubscriptionUseCase
import com.valbelio.itvplayer.subscription.GetCurrentSubscriptionUseCase
import com.valbelio.itvplayer.subscription.GetSubscriptionRecordUseCase
import com.valbelio.itvplayer.subscription.GetSubscriptionRecordUseCase.UserSubscriptionRecord
import com.valbelio.itvplayer.subscription.GetSubscriptionSupportedUseCase
import com.valbelio.itvplayer.subscription.ObservePurchasesUseCase
import com.valbelio.itvplayer.ui.hubplus.SubscriptionActivityViewModel.SubscriptionDestinationEvents.RestoreSubscription
import com.valbelio.itvplayer.ui.hubplus.SubscriptionActivityViewModel.SubscriptionDestinationEvents.SubscriptionError
import com.valbelio.itvplayer.ui.hubplus.SubscriptionActivityViewModel.SubscriptionDestinationEvents.SubscriptionNotSupported
import com.valbelio.itvplayer.ui.hubplus.SubscriptionActivityViewModel.SubscriptionDestinationEvents.UnSubscribedUser
import com.valbelio.itvplayer.ui.hubplus.SubscriptionActivityViewModel.SubscriptionDestinationEvents.UserNotLoggedIn
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * This view model is responsible for mapping the current purchases or app storage to particular flow.
 * It also holds the observePurchase flow to listen to purchase updates.
 */
@HiltViewModel
class SubscriptionActivityViewModel
@Inject
constructor(
    private val getSubscriptionSupportedUseCase: GetSubscriptionSupportedUseCase,
    private val disconnectSubscriptionUseCase: DisconnectSubscriptionUseCase,
    private val getCurrentSubscriptionUseCase: GetCurrentSubscriptionUseCase,
    private val observePurchasesUseCase: ObservePurchasesUseCase,
    private val getSubscriptionRecordUseCase: GetSubscriptionRecordUseCase,
    private val persistentStorageReader: PersistentStorageReader,
    private val hubPlusInfoProvider: HubPlusInfoProvider
) : ViewModel() {

    // Both jobs are launched when the view model is created. The purchase collector is started
    // first, so it is already running when the status lookup may reach checkGoogleSubscriptions.
    init {
        observePurchases()
        userSubscriptionStatus()
    }

    // isLoading starts true and is cleared only by events added with the default flag. events is a
    // queue of pending destinations, in arrival order, which the UI consumes.
    data class SubscriptionActivityUiState(
        val isLoading: Boolean = true,
        val events: List<SubscriptionDestinationEvents> = emptyList()
    )

    var uiState by mutableStateOf(
        SubscriptionActivityUiState()
    )

    // Appends rather than replaces, so events from the purchase flow and the record lookup can
    // both be pending at once. isLoading is overwritten on each call: SubscriptionError(), true
    // keeps the spinner, while UserNotLoggedIn() turns it off.
    private fun updateEvent(
        event: SubscriptionDestinationEvents,
        isLoading: Boolean = false
    ) {
        uiState =
            uiState.copy(
                isLoading = isLoading,
                events = uiState.events.plus(event)
            )
    }

    // Drops every queued event whose uniqueId matches. An unknown id leaves the list unchanged, so
    // calling this twice is harmless.
    fun handleEvent(eventId: Long) {
        uiState =
            uiState.copy(
                events = uiState.events.filterNot { it.uniqueId == eventId }
            )
    }

    // Runs once from init. Results reach the UI only through updateEvent, never as a return value.
    private fun userSubscriptionStatus() = viewModelScope.launch {

        when (val userStatus = getSubscriptionRecordUseCase()) {
            is UserSubscriptionRecord.Content -> {
                when (userStatus) {
                    is UserSubscriptionRecord.Content.Record -> {
                        // user has uploaded his purchase to the backend
                        handleUserLoggedInWithBackendRecord(userStatus)
                    }
                    UserSubscriptionRecord.Content.UserHasNoPurchase -> {
                        // user has logged in, but has not purchase any subscriptions
                        handleUserWithoutBackendSubscription()
                    }
                }
            }
            UserSubscriptionRecord.Error -> {
                // Passing true leaves isLoading on alongside the error event.
                updateEvent(SubscriptionError(), true)
            }
            UserSubscriptionRecord.UserIsNotLoggedIn -> {
                updateEvent(UserNotLoggedIn())
            }
        }
    }

    // The use case's result is not read here. This view model reacts to purchases only through the
    // flow handled in purchaseUpdateListener.
    suspend fun checkGoogleSubscriptions() {
        getCurrentSubscriptionUseCase()
    }

    private fun handleUserLoggedInWithBackendRecord(
        subscriptionRecord: UserSubscriptionRecord.Content.Record
    ) {
        // Only a GOOGLE-sourced record marks an upgrade as available. Any other source yields
        // upgradeAvailable = false.
        val isGoogleSource = subscriptionRecord.subscriptionSource == SubscriptionSource.GOOGLE
        updateEvent(
            SubscriptionDestinationEvents.SubscribedUser(
                subscriptionPeriod = subscriptionRecord.subscriptionPeriod,
                subscriptionSource = subscriptionRecord.subscriptionSource,
                upgradeAvailable = isGoogleSource
            )
        )
    }

    private suspend fun handleUserWithoutBackendSubscription() {
        // A logged-in user with no backend purchase falls through to the store check only when
        // subscriptions are supported. Otherwise a SubscriptionNotSupported event is queued
        // instead.
        if (getSubscriptionSupportedUseCase()) {
            checkGoogleSubscriptions()
        } else {
            handleSubscriptionNotSupported()
        }
    }

    private fun handleSubscriptionNotSupported() {
        updateEvent(SubscriptionNotSupported(), true)
    }

    private fun observePurchases() {
        // The collection is tied to viewModelScope, so it is cancelled when the view model is
        // cleared.
        observePurchasesUseCase()
            .onEach { purchaseDetail ->
                purchaseUpdateListener(purchaseDetail)
            }.launchIn(viewModelScope)
    }

    override fun onCleared() {
        // Runs when the view model is cleared, after which the purchase collector above is
        // cancelled along with its scope.
        disconnectSubscriptionUseCase()
    }

    private fun purchaseUpdateListener(purchaseDetail: PurchaseDetail) {
        // Error and Empty both lead to UnSubscribedUser, and PurchaseList leads to
        // RestoreSubscription, each clearing isLoading. Any other PurchaseDetail only logs and
        // adds no event.
        when (purchaseDetail) {
            is PurchaseDetail.Error -> updateEvent(UnSubscribedUser())
            is PurchaseDetail.PurchaseList -> updateEvent(RestoreSubscription())
            PurchaseDetail.Empty -> updateEvent(UnSubscribedUser())
            else -> Log.d("SubscriptionViewModel", "Initial purchase status")
        }
    }

    // True only when registration is not required and there is no active subscription. For
    // example, false/false gives true, while either flag being true gives false.
    fun shouldDisableSubscriptionScreen(): Boolean {
        val isRegistrationRequired = persistentStorageReader.isRegistrationRequired()
        val hasActiveSubscription = hubPlusInfoProvider.hasActiveSubscription()
        return !isRegistrationRequired && !hasActiveSubscription
    }

    // Each subclass carries a uniqueId, so handleEvent can remove exactly one instance even when
    // several events of the same type are queued.
    sealed class SubscriptionDestinationEvents {
        abstract val uniqueId: Long

        /**
         * The default id is the high 64 bits of a random UUID. Because uniqueId is a data class
         * property, two UnSubscribedUser events created separately are not equal.
         */
        data class UnSubscribedUser(override val uniqueId: Long = UUID.randomUUID().mostSignificantBits) :
            SubscriptionDestinationEvents()

        data class RestoreSubscription(override val uniqueId: Long = UUID.randomUUID().mostSignificantBits) :
            SubscriptionDestinationEvents()

        /**
         * uniqueId comes first but has a default, so callers pass the remaining fields by name, as
         * handleUserLoggedInWithBackendRecord does.
         */
        data class SubscribedUser(
            override val uniqueId: Long = UUID.randomUUID().mostSignificantBits,
            val subscriptionPeriod: SubscriptionPeriod,
            val subscriptionSource: SubscriptionSource,
            val upgradeAvailable: Boolean
        ) : SubscriptionDestinationEvents()

        data class SubscriptionNotSupported(override val uniqueId: Long = UUID.randomUUID().mostSignificantBits) :
            SubscriptionDestinationEvents()

        data class SubscriptionError(override val uniqueId: Long = UUID.randomUUID().mostSignificantBits) :
            SubscriptionDestinationEvents()

        data class UserNotLoggedIn(override val uniqueId: Long = UUID.randomUUID().mostSignificantBits) :
            SubscriptionDestinationEvents()
    }
}
