/*
 * Builds the real SubscriptionViewModel on real plan, billing-flow and purchase use cases, under
 * Robolectric with a plain Application so the main looper can be drained by hand. The store fake
 * lists one product with one monthly and one annual offer and turns down every purchase, recording
 * the user id it was given; the backend fake returns one monthly and one annual plan for the same
 * product. Collaborators the flows here need answers from get them from lambdas that pick by
 * method name. A test calls load or a click, idles the main looper, and reads uiState and its
 * pending events.
 */
package com.valbelio.itvplayer.subscription.subscribe

import android.os.Looper
import com.valbelio.itvplayer.core.domain.billing.BasePlanOffer
import com.valbelio.itvplayer.core.domain.billing.BillingFlowResult
import com.valbelio.itvplayer.core.domain.billing.BillingRepository
import com.valbelio.itvplayer.core.domain.billing.ProductDetails
import com.valbelio.itvplayer.core.domain.billing.PurchaseDetail
import com.valbelio.itvplayer.core.domain.billing.PurchaseDetailsList
import com.valbelio.itvplayer.core.domain.billing.PurchasePeriod
import com.valbelio.itvplayer.core.domain.billing.SubscriptionDetails
import com.valbelio.itvplayer.core.domain.billing.Tag
import com.valbelio.itvplayer.core.domain.repositories.UserRepository
import com.valbelio.itvplayer.core.domain.services.SubscriptionUserService
import com.valbelio.itvplayer.core.domain.subscription.GetSubscriptionPlansUseCase
import com.valbelio.itvplayer.core.domain.subscription.ObservePurchasesUseCase
import com.valbelio.itvplayer.core.domain.subscription.SubscribeUserUseCase
import com.valbelio.itvplayer.core.domain.subscription.SubscriptionActivationDataFactory
import com.valbelio.itvplayer.core.domain.subscription.SubscriptionPlansUseCase
import com.valbelio.itvplayer.core.domain.subscription.SupportedDeveloperDeterminedOffers
import com.valbelio.itvplayer.core.domain.subscription.ObfuscateUserIdUseCase
import com.valbelio.itvplayer.core.domain.subscription.launchbillingflow.LaunchGoogleBillingFlowUseCase
import com.valbelio.itvplayer.core.domain.upsell.GetUpsellPageUseCase
import com.valbelio.itvplayer.core.model.munin.Page
import com.valbelio.itvplayer.core.model.subscription.PlanSelection
import com.valbelio.itvplayer.core.model.subscription.SubscriptionUpsellConfig
import com.valbelio.itvplayer.core.model.subscription.salt.SubscriptionSalt
import com.valbelio.itvplayer.core.model.subscription.plans.Plan
import com.valbelio.itvplayer.core.model.subscription.plans.PlanType
import com.valbelio.itvplayer.core.model.subscription.plans.Plans
import com.valbelio.itvplayer.core.model.subscription.plans.PlansResponse
import com.valbelio.itvplayer.core.model.subscription.plans.PlansResponseStatus
import com.valbelio.itvplayer.core.model.subscription.plans.SubscriptionType
import com.valbelio.itvplayer.core.model.subscription.SubscriptionOffers
import com.valbelio.itvplayer.core.model.subscription.SubscriptionPeriod
import com.valbelio.itvplayer.core.model.user.User
import com.valbelio.itvplayer.core.model.web.AccessToken
import com.valbelio.itvplayer.core.model.web.IdToken
import com.valbelio.itvplayer.core.model.web.RefreshToken
import com.valbelio.itvplayer.core.model.web.ScopedTokens
import com.valbelio.itvplayer.subscription.SaveRestoreSubscriptionInfoUseCase
import com.valbelio.itvplayer.subscription.subscribe.SubscriptionViewModel.SubscriptionEvents
import com.valbelio.itvplayer.ui.main.inert
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The plans screen's job: the store's offers joined to the backend's plans, and a purchase, asked of
 * the store for the user's id hashed with the newest salt, that the unpaid store refuses.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SubscriptionViewModelTest {

    /**
     * The id "u-1" matches the loggedInUserId the session fake answers and is what gets hashed
     * into the store id.
     */
    private val access = AccessToken("a", "u-1", 0L)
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
     * Tag.NO_TRIAL and the false trial flag go with the NO_TRIAL subscription type the first test
     * expects.
     */
    private fun offer(token: String, period: PurchasePeriod) =
        BasePlanOffer(null, token, emptyList(), Tag.NO_TRIAL, false, period)

    /**
     * One entry per subscribe call, in call order, holding the id the store was sent.
     */
    private val storeUserIds = mutableListOf<String>()

    // The store stand-in: it lists the products but answers every purchase as unpaid.
    private val billing = object : BillingRepository {
        // Starts at null; nothing in these tests emits a purchase into it.
        override val purchaseState = MutableStateFlow<PurchaseDetail?>(null)
        override suspend fun queryPurchases() = Unit
        // The product id "premium" matches the backend plans' product, so each offer pairs with
        // the plan of its period.
        override suspend fun querySubscriptionDetails(): Result<SubscriptionDetails> = Result.success(
            SubscriptionDetails.ProductList(
                PurchaseDetailsList(
                    listOf(
                        ProductDetails(
                            "Premium", "premium",
                            listOf(offer("monthly-token", PurchasePeriod.MONTHLY)),
                            listOf(offer("annual-token", PurchasePeriod.ANNUAL)),
                        ),
                    ),
                ),
            ),
        )
        // Records the id before refusing, so the second test can check what the billing flow sent.
        override suspend fun subscribe(offerToken: String, billingUserId: String): BillingFlowResult {
            storeUserIds += billingUserId
            return BillingFlowResult.Error(msg = "unpaid")
        }
        override suspend fun upgradeSubscription(offerToken: String, oldPurchaseToken: String, billingUserId: String) =
            BillingFlowResult.Error(msg = "unpaid")
        override fun disconnectBillingClient() = Unit
        override suspend fun isSubscriptionSupported() = true
        override fun resetPurchases() = Unit
    }

    private val plansService: SubscriptionUserService = object : SubscriptionUserService by inert() {
        // Each plan's basePlanPrice is what the state shows, for example "59.99" for the annual
        // plan.
        override suspend fun getPlans(user: User) = Result.success(
            PlansResponse(
                PlansResponseStatus.Success.Content(
                    Plans(
                        listOf(
                            Plan(PlanType.Monthly, "premium", "monthly", null, false, basePlanPrice = "5.99"),
                            Plan(PlanType.Annual, "premium", "annual", null, false, basePlanPrice = "59.99"),
                        ),
                    ),
                ),
            ),
        )
    }

    /**
     * The title and its one benefit, "Ad-free"; the other fields are empty.
     */
    private val config = SubscriptionUpsellConfig("Go Premium", "", "", emptyList(), listOf("Ad-free"), emptyList(), emptyList())

    /**
     * encrypt answers "hash(" plus its two arguments and the salt list has ids 1 and 2, so the
     * store id "2:hash(u-1,new)" in the second test shows the salt with id 2 and value "new" was
     * used, its id put before the hash with a colon.
     */
    private fun viewModel() = SubscriptionViewModel(
        subscriptionPlansUseCase = GetSubscriptionPlansUseCase(
            SubscriptionPlansUseCase(
                billing, plansService, SupportedDeveloperDeterminedOffers(),
                Dispatchers.Unconfined, inert { name, _ -> if (name == "getSubscriptionUpsellConfig") config else null },
            ),
            inert<UserRepository> { name, _ -> if (name == "getUser") user else null },
            inert(),
            Dispatchers.Unconfined,
        ),
        upsellPageUseCase = GetUpsellPageUseCase(
            inert { name, _ -> if (name == "getPage") flowOf(Page("upsell", "Upsell", null, emptyList(), adserved = false)) else null },
        ),
        launchBillingFlowUseCase = LaunchGoogleBillingFlowUseCase(
            billing,
            ObfuscateUserIdUseCase(
                inert { name, args -> if (name == "encrypt") "hash(${args[0]},${args[1]})" else null },
                inert { name, _ -> if (name == "getSubscriptionSaltList") listOf(SubscriptionSalt(1, "old"), SubscriptionSalt(2, "new")) else null },
            ),
        ),
        subscribeUserUseCase = SubscribeUserUseCase(inert(), inert()),
        observePurchasesUseCase = ObservePurchasesUseCase(billing),
        saveRestoreSubscriptionInfoUseCase = SaveRestoreSubscriptionInfoUseCase(inert()),
        productionRepository = inert(),
        userJourneyTracker = inert(),
        railCreator = inert(),
        adServedTileUpdater = inert(),
        experimentProvider = inert(),
        userSession = inert { name, _ -> if (name == "loggedInUserId") "u-1" else null },
        subscriptionActivationDataFactory = SubscriptionActivationDataFactory(),
        appConfigFlagReader = inert { name, _ -> if (name == "getSubscriptionUpsellConfig") config else null },
        resourceProvider = inert { name, _ -> if (name == "getString") "Go Premium" else null },
    )

    /**
     * Runs every task queued on the main looper, so work the view model posted there has finished
     * before the state is read.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun loadShowsTheStoresOffersForTheBackendsPlans() {
        val model = viewModel()
        // The state reports loading before load is called.
        assertTrue(model.uiState.isLoading)

        model.load()
        idle()

        val state = model.uiState
        assertFalse(state.isLoading)
        assertEquals("monthly-token", state.monthlySubscription?.token)
        assertEquals("annual-token", state.annualSubscription?.token)
        // Tokens come from the store's offers, the price from the backend's plan.
        assertEquals("59.99", state.annualSubscription?.basePlanPrice)
        assertEquals(SubscriptionType.NO_TRIAL, state.subscriptionType)
        assertTrue(state.events.isEmpty())
    }

    @Test
    fun aPlanClickLaunchesBillingAndTheUnpaidStoreEndsInAnError() {
        val model = viewModel()
        model.load()
        idle()
        val plan = model.uiState.annualSubscription!!
        val selection = PlanSelection(
            plan.planType, plan.productId, plan.basePlanId, plan.offerId, plan.token,
        )

        model.onSubscriptionClick(selection)
        // The click only queues a LaunchBilling event for the selection; handleEvent with its id
        // clears it, so the later single() sees just the error.
        val launch = model.uiState.events.single() as SubscriptionEvents.LaunchBilling
        assertEquals(selection, launch.planSelection)
        model.handleEvent(launch.uniqueId)

        // subscribeUser drives the billing flow; the store fake refuses it and the view model ends
        // with one Error event.
        model.subscribeUser(selection)
        idle()

        assertEquals(listOf("2:hash(u-1,new)"), storeUserIds)
        assertTrue(model.uiState.events.single() is SubscriptionEvents.Error)
    }
}
