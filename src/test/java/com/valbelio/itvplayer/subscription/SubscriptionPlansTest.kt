/*
 * Drives GetSubscriptionDetailsUseCase and UpgradePlanUseCase with hand-written fakes: a billing
 * repository that returns fixed Google subscription details, a backend service that returns fixed
 * plan or upgrade responses, a user repository with no user, and a dispatcher provider on
 * Dispatchers.Unconfined. Each helper builds a fresh use case, invokes it once inside runTest and
 * returns what it gave. Backend plans carry their type in their price string, so a result shows
 * which plan an offer was paired with. The tests cover the pairing rules and each error status.
 */
package com.valbelio.itvplayer.subscription

import com.valbelio.itvplayer.core.domain.coroutine.CoroutinesDispatcherProvider
import com.valbelio.itvplayer.domain.billing.AvailableSubscription
import com.valbelio.itvplayer.domain.billing.BillingFlowResult
import com.valbelio.itvplayer.domain.billing.BillingRepository
import com.valbelio.itvplayer.domain.billing.OfferTag
import com.valbelio.itvplayer.domain.billing.ProductDetails
import com.valbelio.itvplayer.domain.billing.PurchaseDetail
import com.valbelio.itvplayer.domain.billing.PurchaseDetailsList
import com.valbelio.itvplayer.domain.billing.PurchasePeriod
import com.valbelio.itvplayer.domain.billing.SubscriptionDetails
import com.valbelio.itvplayer.entities.subscription.ITVXSubscriptionBody
import com.valbelio.itvplayer.entities.subscription.SubscriptionBody
import com.valbelio.itvplayer.entities.subscription.SubscriptionResponse
import com.valbelio.itvplayer.entities.subscription.UpgradeSubscriptionBody
import com.valbelio.itvplayer.entities.subscription.UpgradeSubscriptionStatus
import com.valbelio.itvplayer.entities.subscription.plans.Plan
import com.valbelio.itvplayer.entities.subscription.plans.PlanType
import com.valbelio.itvplayer.entities.subscription.plans.Plans
import com.valbelio.itvplayer.entities.subscription.plans.PlansResponse
import com.valbelio.itvplayer.entities.subscription.plans.PlansResponseStatus
import com.valbelio.itvplayer.entities.subscription.plans.TokenizedPlansStatus
import com.valbelio.itvplayer.entities.subscription.plans.UpgradePlanResponse
import com.valbelio.itvplayer.entities.subscription.plans.UpgradePlanStatus
import com.valbelio.itvplayer.entities.subscription.plans.UpgradePlanUseCaseStatus
import com.valbelio.itvplayer.entities.user.User
import com.valbelio.itvplayer.repositories.SubscriptionSource
import com.valbelio.itvplayer.repositories.UserRepository
import com.valbelio.itvplayer.services.SubscriptionUserService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Test

/** Plan choice: which Google offers pair with which backend plans, and the error paths. */
class SubscriptionPlansTest {

    /**
     * purchaseState throws and both purchase calls return an "unpaid" error, so these tests rely
     * only on querySubscriptionDetails.
     */
    private class FakeBilling(val details: SubscriptionDetails) : BillingRepository {
        override val purchaseState: StateFlow<PurchaseDetail> get() = throw UnsupportedOperationException()
        override suspend fun isSubscriptionSupported() = false
        override suspend fun querySubscriptionDetails() = details
        override suspend fun queryPurchases() = Unit
        override fun disconnectBillingClient() = Unit
        override suspend fun subscribe(offerToken: String, activity: Any) = BillingFlowResult.Error(msg = "unpaid")
        override suspend fun upgradeSubscription(offerToken: String, oldPurchaseToken: String, activity: Any) =
            BillingFlowResult.Error(msg = "unpaid")
    }

    /**
     * Only getPlans and getAvailableUpgradePlan return the given responses; a null stands for a
     * backend with no answer.
     */
    private class FakeService(
        val plans: PlansResponse? = null,
        val upgrade: UpgradePlanResponse? = null
    ) : SubscriptionUserService {
        override suspend fun subscribeUser(accessToken: String, subscriptionBody: SubscriptionBody): SubscriptionResponse? = null
        override suspend fun itvxSubscribeUser(accessToken: String, itvxSubscriptionBody: ITVXSubscriptionBody): SubscriptionResponse? = null
        override suspend fun upgradeSubscription(accessToken: String, upgradeSubscriptionBody: UpgradeSubscriptionBody): UpgradeSubscriptionStatus? = null
        override suspend fun getAvailableUpgradePlan(accessToken: String) = upgrade
        override suspend fun getPlans(accessToken: String) = plans
    }

    /**
     * getUserSubscription throws, so no path the tests take may ask for it.
     */
    private object NoUser : UserRepository {
        override fun getUser(): User? = null
        override fun getUserSubscription(): SubscriptionSource = throw UnsupportedOperationException()
        override fun updateUser(user: User?, callback: () -> Unit) = Unit
        override suspend fun updateUser(user: User?) = Unit
    }

    /**
     * Both dispatchers are Unconfined, so the use cases run on the runTest thread with nothing to
     * advance.
     */
    private object Dispatch : CoroutinesDispatcherProvider {
        override fun io() = Dispatchers.Unconfined
        override fun default() = Dispatchers.Unconfined
    }

    private fun offer(token: String, tag: OfferTag, period: PurchasePeriod, trial: Boolean = false) =
        AvailableSubscription(token, emptyList(), tag, trial, period)

    /**
     * All offers go into one product, "p".
     */
    private fun google(vararg offers: AvailableSubscription) =
        SubscriptionDetails.ProductList(PurchaseDetailsList(listOf(ProductDetails(offers.toList(), "p", "n"))))

    /**
     * For PlanType.Monthly this gives base id "base-Monthly", offer id "offer-Monthly" and price
     * "£Monthly".
     */
    private fun plan(type: PlanType) = Plan("base-$type", "offer-$type", "prod", false, emptyList(), "£$type", type)

    private fun backend(vararg plans: Plan) =
        PlansResponse(PlansResponseStatus.Success.Content(Plans(plans.toList())))

    /**
     * The trailing () calls the use case's invoke operator.
     */
    private fun details(billing: SubscriptionDetails, service: FakeService) =
        runTestResult { GetSubscriptionDetailsUseCase(FakeBilling(billing), service, NoUser, Dispatch)() }

    /**
     * runTest returns no value, so the block's result is written to a local and read back after
     * runTest returns; the unchecked cast lets T be nullable.
     */
    private fun <T> runTestResult(block: suspend () -> T): T {
        var result: T? = null
        runTest { result = block() }
        @Suppress("UNCHECKED_CAST")
        return result as T
    }

    /**
     * Of the two monthly offers, the one tagged with-trial is chosen over the plain one, and its
     * price "£Monthly" comes from the backend plan.
     */
    @Test
    fun `offers pair with backend plans by period and trial tag`() {
        val result = details(
            google(
                offer("m-trial", OfferTag.MONTHLY_WITH_TRIAL, PurchasePeriod.MONTHLY, trial = true),
                offer("m-plain", OfferTag.MONTHLY_WITHOUT_TRIAL, PurchasePeriod.MONTHLY),
                offer("a-plain", OfferTag.ANNUAL_WITHOUT_TRIAL, PurchasePeriod.ANNUAL)
            ),
            FakeService(plans = backend(plan(PlanType.Monthly), plan(PlanType.Annual)))
        ) as TokenizedPlansStatus.Success
        assertEquals("m-trial", result.monthlySubscription?.offerToken)
        assertEquals("£Monthly", result.monthlySubscription?.price)
        assertEquals("a-plain", result.annualSubscription?.offerToken)
        assertEquals(true, result.hasTrial)
    }

    @Test
    fun `google failure, backend failure and no matching offer each give their status`() {
        // The backend offers only an annual plan, which is all the first and last cases need.
        val backendPlans = FakeService(plans = backend(plan(PlanType.Annual)))
        // A Google error gives GoogleError whatever the backend holds.
        assertEquals(TokenizedPlansStatus.GoogleError, details(SubscriptionDetails.Error("x"), backendPlans))
        // plans = null gives ApiError even though Google's annual offer is there.
        assertEquals(
            TokenizedPlansStatus.ApiError,
            details(google(offer("a", OfferTag.ANNUAL_WITHOUT_TRIAL, PurchasePeriod.ANNUAL)), FakeService(plans = null))
        )
        // A trial offer without the with-trial tag leaves the annual box empty.
        assertEquals(
            TokenizedPlansStatus.SubscriptionNotAvailable,
            details(google(offer("a", OfferTag.ANNUAL_WITHOUT_TRIAL, PurchasePeriod.ANNUAL, trial = true)), backendPlans)
        )
    }

    private fun upgrade(billing: SubscriptionDetails, response: UpgradePlanResponse?) =
        runTestResult { UpgradePlanUseCase(FakeBilling(billing), FakeService(upgrade = response), NoUser, Dispatch)() }

    @Test
    fun `upgrade takes the annual offer token and the server's purchase token`() {
        // The server's upgrade plan carries the old purchase token "old-token"; the new offer
        // token comes from Google's annual offer.
        val plans = UpgradePlanStatus.Success(
            listOf(com.valbelio.itvplayer.entities.subscription.plans.UpgradePlans("base", "old-token", "£1", "offer", PlanType.Annual, "prod"))
        )
        val result = upgrade(
            google(offer("a-plain", OfferTag.ANNUAL_WITHOUT_TRIAL, PurchasePeriod.ANNUAL)),
            UpgradePlanResponse(plans)
        ) as UpgradePlanUseCaseStatus.Success
        assertEquals("old-token", result.upgradePlanInfo.oldPurchaseToken)
        assertEquals("a-plain", result.upgradePlanInfo.offerToken)
    }

    @Test
    fun `upgrade errors map to their statuses`() {
        val offers = google(offer("a", OfferTag.ANNUAL_WITHOUT_TRIAL, PurchasePeriod.ANNUAL))
        // No Google products and no server answer give GeneralError, as does a missing server
        // answer with offers present; an empty upgrade list also gives GeneralError, while
        // NoActiveSubscription keeps its own status.
        assertEquals(UpgradePlanUseCaseStatus.GeneralError, upgrade(SubscriptionDetails.Empty, null))
        assertEquals(UpgradePlanUseCaseStatus.GeneralError, upgrade(offers, null))
        assertEquals(
            UpgradePlanUseCaseStatus.NoActiveSubscription,
            upgrade(offers, UpgradePlanResponse(UpgradePlanStatus.Error.NoActiveSubscription))
        )
        assertEquals(
            UpgradePlanUseCaseStatus.GeneralError,
            upgrade(offers, UpgradePlanResponse(UpgradePlanStatus.Success(emptyList())))
        )
    }
}
