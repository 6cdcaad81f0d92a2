/*
 * Builds SubscriptionActivityViewModel from real use cases over a billing repository, a user
 * repository, a purchase record source and a session. These answer calls by method name from three
 * mutable fields, and their lambdas return null for every other call. Each test sets signedIn,
 * backendPurchase or storeSupported before calling viewModel(). The single event in uiState then
 * names the destination the screen routes to.
 */
package com.valbelio.itvplayer.ui.subscription

import android.os.Looper
import com.valbelio.itvplayer.core.domain.billing.BillingRepository
import com.valbelio.itvplayer.core.domain.billing.PurchaseDetail
import com.valbelio.itvplayer.core.domain.coroutine.CoroutinesDispatcherProvider
import com.valbelio.itvplayer.core.domain.repositories.SubscriptionSource
import com.valbelio.itvplayer.core.domain.repositories.UserRepository
import com.valbelio.itvplayer.core.domain.services.AvailableUserPurchase
import com.valbelio.itvplayer.core.domain.subscription.GetCurrentSubscriptionUseCase
import com.valbelio.itvplayer.core.domain.subscription.GetSubscriptionRecordUseCase
import com.valbelio.itvplayer.core.domain.subscription.GetSubscriptionSupportedUseCase
import com.valbelio.itvplayer.core.domain.subscription.ObservePurchasesUseCase
import com.valbelio.itvplayer.core.domain.subscription.VerifySubscriptionLinkToUserUseCase
import com.valbelio.itvplayer.core.model.subscription.SubscriptionOffers
import com.valbelio.itvplayer.core.model.subscription.SubscriptionPeriod
import com.valbelio.itvplayer.core.model.user.User
import com.valbelio.itvplayer.core.model.web.AccessToken
import com.valbelio.itvplayer.core.model.web.IdToken
import com.valbelio.itvplayer.core.model.web.RefreshToken
import com.valbelio.itvplayer.core.model.web.ScopedTokens
import com.valbelio.itvplayer.ui.main.inert
import com.valbelio.itvplayer.ui.subscription.SubscriptionActivityViewModel.SubscriptionDestinationEvents
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SubscriptionActivityViewModelTest {

    private val access = AccessToken("a", "u-1", 0L)
    /**
     * A signed-in user with no entitlements, offers or known period; getUser hands it out only
     * while signedIn is true.
     */
    private val user = User(
        accessToken = access,
        idToken = IdToken("i", "u-1", "n", 0L, emptyList(), "", false, false, null, null, null, true, emptyList()),
        refreshToken = RefreshToken("r"),
        scopedTokens = ScopedTokens.createFromLegacyTokens(access, RefreshToken("r")),
        firstName = "n", entitlements = emptyList(), purchasedEntitlements = emptyList(), id = "u-1",
        hasAcceptedPrivacyPolicy = true, hasVerifiedEmail = true, subscriptionOffers = SubscriptionOffers.EMPTY,
        subscriptionPeriod = SubscriptionPeriod.UNKNOWN, subscriptionSource = "", hasRecommendations = false,
        isUnder18 = false, hasMissingUserData = false,
    )
    /**
     * These three fields are read afresh on every call, so changing one between two viewModel()
     * calls changes only what the later model sees.
     */
    private var signedIn = true
    private var backendPurchase: AvailableUserPurchase = AvailableUserPurchase.NoPurchaseAvailable
    private var storeSupported = false

    // The store stand-in: unpaid; only this test's own query answers with no purchases.
    private val purchases = MutableStateFlow<PurchaseDetail?>(null)
    /**
     * getPurchaseState hands back the one purchases flow, so the Empty value set by queryPurchases
     * reaches whoever observes that flow.
     */
    private val billing: BillingRepository = inert { name, _ ->
        when (name) {
            "getPurchaseState" -> purchases
            "isSubscriptionSupported" -> storeSupported
            "queryPurchases" -> { purchases.value = PurchaseDetail.Empty; Unit }
            else -> null
        }
    }
    private val userRepository: UserRepository = inert { name, _ ->
        when (name) {
            "getUser" -> if (signedIn) user else null
            "getUserSubscription" -> SubscriptionSource.GOOGLE
            else -> null
        }
    }
    /**
     * Both dispatchers are Unconfined, so use-case work started during construction runs inline on
     * the calling thread instead of on a pool.
     */
    private val dispatchers = object : CoroutinesDispatcherProvider {
        override fun io() = Dispatchers.Unconfined
        override fun default() = Dispatchers.Unconfined
    }

    /**
     * Builds the model, then idles the main looper to run whatever construction posted there, so
     * uiState is read after the first routing decision.
     */
    private fun viewModel() = SubscriptionActivityViewModel(
        getSubscriptionSupportedUseCase = GetSubscriptionSupportedUseCase(billing, dispatchers),
        getCurrentSubscriptionUseCase = GetCurrentSubscriptionUseCase(billing),
        observePurchasesUseCase = ObservePurchasesUseCase(billing),
        getSubscriptionRecordUseCase = GetSubscriptionRecordUseCase(
            inert { name, _ -> if (name == "getPurchasedStatus") backendPurchase else null },
            userRepository,
            dispatchers,
        ),
        verifySubscriptionLinkToUserUseCase = VerifySubscriptionLinkToUserUseCase(inert(), userRepository),
        userSession = inert { name, _ -> if (name == "isLoggedIn") signedIn else null },
        appConfigFlagReader = inert(),
        premiumInfoProvider = inert(),
        experimentProvider = inert(),
        userJourneyTracker = inert(),
    ).also { shadowOf(Looper.getMainLooper()).idle() }

    @Test
    fun signedInUserWithAGooglePlanOnTheBackendIsSentToManageWithAnUpgrade() {
        // Only this test has a purchase on the backend. The test expects the period MONTHLY for
        // the id google-monthly, and the source GOOGLE, the only value getUserSubscription gives.
        backendPurchase = AvailableUserPurchase.Content("google-monthly")

        val state = viewModel().uiState

        val event = state.events.single() as SubscriptionDestinationEvents.SubscribedUser
        assertEquals(SubscriptionPeriod.MONTHLY, event.subscriptionPeriod)
        assertEquals(SubscriptionSource.GOOGLE, event.subscriptionSource)
        assertTrue(event.upgradeAvailable)
        assertFalse(state.isLoading)
    }

    @Test
    fun withoutABackendPlanTheStoreDecidesBetweenPlansAndNotSupported() {
        // With no backend purchase and storeSupported still false, the store is reported
        // unsupported and the state is left loading.
        val unsupported = viewModel().uiState
        assertTrue(unsupported.events.single() is SubscriptionDestinationEvents.SubscriptionNotSupported)
        assertTrue(unsupported.isLoading)

        storeSupported = true
        val model = viewModel()
        assertTrue(model.uiState.events.single() is SubscriptionDestinationEvents.UnSubscribedUser)

        // Handing back the event's uniqueId consumes it, leaving no pending destination.
        model.handleEvent(model.uiState.events.single().uniqueId)
        assertTrue(model.uiState.events.isEmpty())
    }

    @Test
    fun signedOutUserIsSentToSignIn() {
        // Both isLoggedIn and getUser read this field, so the session and the repository agree
        // that the user is signed out.
        signedIn = false

        assertTrue(viewModel().uiState.events.single() is SubscriptionDestinationEvents.UserNotLoggedIn)
    }
}
