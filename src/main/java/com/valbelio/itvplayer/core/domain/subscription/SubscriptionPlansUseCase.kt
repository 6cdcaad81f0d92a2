/*
 * Builds the monthly and annual subscription plans to show a user by joining the backend's plan
 * list with the store's subscription product details. Both are fetched in parallel, and each
 * backend plan is matched to a store product by product id. For each plan, an offer is picked in a
 * fixed order: a developer-determined offer (monthly only), then the backend trial offer, then a
 * plain no-trial offer. Benefits and legal copy from app config are applied after selection. The
 * outcome is one of Success, SubscriptionNotAvailable, ApiError or GoogleError.
 */
package com.valbelio.itvplayer.core.domain.subscription

import com.valbelio.itvplayer.core.domain.appconfig.AppConfigFlagReader
import com.valbelio.itvplayer.core.domain.billing.BasePlanOffer
import com.valbelio.itvplayer.core.domain.billing.BillingRepository
import com.valbelio.itvplayer.core.domain.billing.SubscriptionDetails
import com.valbelio.itvplayer.core.domain.billing.Tag.DEVELOPER_DETERMINED_NO_TRIAL
import com.valbelio.itvplayer.core.domain.billing.Tag.DEVELOPER_DETERMINED_TRIAL
import com.valbelio.itvplayer.core.domain.billing.Tag.NO_TRIAL
import com.valbelio.itvplayer.core.domain.billing.Tag.TRIAL
import com.valbelio.itvplayer.core.domain.infrastructure.logging.DebugLog
import com.valbelio.itvplayer.core.domain.services.SubscriptionUserService
import com.valbelio.itvplayer.core.model.subscription.plans.DeveloperDeterminedOffer
import com.valbelio.itvplayer.core.model.subscription.plans.DynamicCopy
import com.valbelio.itvplayer.core.model.subscription.plans.Plan
import com.valbelio.itvplayer.core.model.subscription.plans.PlanType.Annual
import com.valbelio.itvplayer.core.model.subscription.plans.PlanType.Monthly
import com.valbelio.itvplayer.core.model.subscription.plans.PlanType.Unknown
import com.valbelio.itvplayer.core.model.subscription.plans.PlansResponseStatus.Success.Content
import com.valbelio.itvplayer.core.model.subscription.plans.SubscriptionPlan
import com.valbelio.itvplayer.core.model.subscription.plans.SubscriptionType
import com.valbelio.itvplayer.core.model.subscription.plans.TokenizedPlansStatus
import com.valbelio.itvplayer.core.model.subscription.plans.TokenizedPlansStatus.ApiError
import com.valbelio.itvplayer.core.model.subscription.plans.TokenizedPlansStatus.GoogleError
import com.valbelio.itvplayer.core.model.subscription.plans.TokenizedPlansStatus.SubscriptionNotAvailable
import com.valbelio.itvplayer.core.model.subscription.plans.TokenizedPlansStatus.Success
import com.valbelio.itvplayer.core.model.user.User

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class SubscriptionPlansUseCase @Inject constructor(
    private val billingRepository: BillingRepository,
    private val subscriptionUserService: SubscriptionUserService,
    private val supportedOffers: SupportedDeveloperDeterminedOffers,
    private val ioDispatcher: CoroutineDispatcher,
    private val appConfigFlagReader: AppConfigFlagReader
) {
    suspend operator fun invoke(user: User): TokenizedPlansStatus =
        withContext(ioDispatcher) {
            // Both requests start as async children on ioDispatcher so they run at the same time;
            // awaiting plans first does not delay the store query.
            val plans = async { subscriptionUserService.getPlans(user) }
            val subscriptionDetails = async { billingRepository.querySubscriptionDetails() }
            val plansResponse = plans.await()
            // getOrNull turns a failed store query into null, which lands in the else branch
            // below, so a store failure yields GoogleError even when the plans call also failed.
            val subscriptionDetailsResult = subscriptionDetails.await().getOrNull()
            return@withContext when (subscriptionDetailsResult) {
                is SubscriptionDetails.ProductList -> {
                    // A plans failure, a null body or any status other than Content all map to
                    // ApiError, but only after the store query succeeded.
                    val plansResponseStatus = plansResponse.getOrNull()?.plansStatus
                    if (plansResponseStatus is Content) {
                        subscriptionPlansToDisplay(plansResponseStatus, subscriptionDetailsResult)
                    } else {
                        ApiError
                    }
                }
                else -> GoogleError
            }
        }

    /**
     * The four vars hold the latest resolved plan and type per plan type. A later plan of the same
     * type overwrites an earlier one, including with null when that plan resolves to no offer.
     */
    private fun subscriptionPlansToDisplay(
        plansContent: Content,
        subscriptionDetails: SubscriptionDetails.ProductList
    ): TokenizedPlansStatus {
        var monthlySubscriptionPlan: SubscriptionPlan? = null
        var monthlySubscriptionType: SubscriptionType? = null
        var annualSubscriptionPlan: SubscriptionPlan? = null
        var annualSubscriptionType: SubscriptionType? = null
        plansContent.plans.plans.forEach { plan ->
            val productDetails =
                subscriptionDetails.products.productsDetails.firstOrNull { it.productId == plan.productId }
            if (productDetails != null) {
                when (plan.planType) {
                    Monthly -> {
                        val monthlySubscription =
                            resolveSubscriptionInfo(
                                plan,
                                productDetails.monthlyBasePlanAndOffers,
                                shouldUseDeveloperDeterminedOffers = true
                            )
                        monthlySubscriptionPlan = monthlySubscription?.subscriptionPlan
                        monthlySubscriptionType = monthlySubscription?.type
                    }
                    Annual -> {
                        val annualSubscription =
                            resolveSubscriptionInfo(
                                plan,
                                productDetails.annualBasePlanAndOffers,
                                shouldUseDeveloperDeterminedOffers = false
                            )
                        annualSubscriptionPlan = annualSubscription?.subscriptionPlan
                        annualSubscriptionType = annualSubscription?.type
                    }
                    Unknown -> {
                        DebugLog.d(
                            "GetSubscriptionDetails",
                            "plan type unknown"
                        )
                    }
                }
            }
        }

        // SubscriptionNotAvailable is returned only when neither type resolved to a plan, e.g. all
        // plans lacked a store product or a usable offer.
        if (monthlySubscriptionPlan == null && annualSubscriptionPlan == null) {
            return SubscriptionNotAvailable
        }

        val subscriptionUpsellConfig = appConfigFlagReader.subscriptionUpsellConfig
        // The config benefits replace whatever benefits createSubscriptionPlan set from the plan
        // or developer offer.
        monthlySubscriptionPlan = monthlySubscriptionPlan?.copy(
            benefits = subscriptionUpsellConfig.monthlyBenefits
        )
        annualSubscriptionPlan = annualSubscriptionPlan?.copy(
            benefits = subscriptionUpsellConfig.annualBenefits
        )

        // The type shown comes from monthly first, then annual, then NO_TRIAL. For example, a
        // monthly TRIAL plus an annual NO_TRIAL gives TRIAL, and an annual-only
        // DEVELOPER_DETERMINED_NO_TRIAL gives that type.
        return Success(
            monthlySubscriptionPlan,
            annualSubscriptionPlan,
            monthlySubscriptionType ?: annualSubscriptionType ?: SubscriptionType.NO_TRIAL,
            dynamicCopy = DynamicCopy(subscriptionUpsellConfig.legalCopy)
        )
    }

    /**
     * Copies plan type, ids and base price from the backend plan; a null store token becomes an
     * empty string.
     */
    private fun createSubscriptionPlan(
        plan: Plan,
        offerId: String?,
        trialEndDate: Long?,
        token: String?,
        itvBenefits: List<String>?,
    ) = SubscriptionPlan(
        planType = plan.planType,
        productId = plan.productId,
        basePlanId = plan.basePlanId,
        offerId = offerId,
        endDate = trialEndDate,
        benefits = itvBenefits,
        basePlanPrice = plan.basePlanPrice,
        token = token.orEmpty()
    )

    /**
     * Returns null only when no offer in the chain below matches; otherwise it returns the chosen
     * plan with a type matching the chosen offer's tag.
     */
    private fun resolveSubscriptionInfo(
        plan: Plan,
        offers: List<BasePlanOffer>,
        shouldUseDeveloperDeterminedOffers: Boolean,
    ): SubscriptionInfo? {
        // A backend trial offer needs all four conditions: the store offer has a trial, the plan
        // allows trials, the tag is TRIAL, and the offer id equals the plan's offerId.
        val backendOffers = offers.firstOrNull { pOffer ->
            pOffer.hasTrial &&
                plan.hasTrials &&
                pOffer.tag == TRIAL &&
                pOffer.offerId == plan.offerId
        }
        val developerDeterminedOffer = if (shouldUseDeveloperDeterminedOffers) {
            // Whether a backend trial offer qualified decides which developer-determined variant
            // is looked for: the trial id if it did, the no-trial id if not.
            val shouldHaveTrial = backendOffers != null

            val offerIds = supportedOffers.monthlyDeveloperDeterminedOfferIds
            val noTrialOfferId = offerIds?.offerId
            val trialOfferId = offerIds?.trialOfferId
            val developerDeterminedOffers = plan.developerDeterminedOffers

            // A missing or empty trial id, no-trial id or plan offer list disables
            // developer-determined offers entirely, and resolution falls through to the backend
            // offers.
            if (noTrialOfferId.isNullOrEmpty() ||
                trialOfferId.isNullOrEmpty() ||
                developerDeterminedOffers.isNullOrEmpty()
            ) {
                null
            } else {
                // The store offer must match both the configured id and the developer-determined
                // tag of the chosen variant.
                val offer = if (shouldHaveTrial) {
                    offers.firstOrNull { pOffer ->
                        pOffer.offerId == trialOfferId &&
                            pOffer.tag == DEVELOPER_DETERMINED_TRIAL
                    }
                } else {
                    offers.firstOrNull { pOffer ->
                        pOffer.offerId == noTrialOfferId &&
                            pOffer.tag == DEVELOPER_DETERMINED_NO_TRIAL
                    }
                }
                // The backend plan's own entry with the same id is looked up only once a store
                // offer exists; cancellation entries are ignored.
                val developerDeterminedOffer = offer?.let {
                    if (shouldHaveTrial) {
                        developerDeterminedOffers.firstOrNull { !it.isCancellationOffer && it.id == trialOfferId }
                    } else {
                        developerDeterminedOffers.firstOrNull { !it.isCancellationOffer && it.id == noTrialOfferId }
                    }
                }

                // Both halves are required. If the store has the offer but the plan lists only a
                // cancellation entry with that id, the result is null and the backend offers are
                // used.
                if (offer != null && developerDeterminedOffer != null) {
                    DeveloperOffer(offer, developerDeterminedOffer)
                } else {
                    null
                }
            }
        } else {
            null
        }

        // Priority chain: developer-determined store offer, then backend trial offer, then the
        // first NO_TRIAL store offer. For example, with no trial qualifying and no developer
        // match, a store list holding one NO_TRIAL offer yields a no-trial plan.
        val offer = developerDeterminedOffer?.storeOffer
            ?: backendOffers
            ?: offers.firstOrNull { pOffer -> pOffer.tag == NO_TRIAL }
            ?: return null

        // NO_TRIAL drops the offer id, and TRIAL uses the plan's offerId; only
        // developer-determined offers carry an end date and their own benefits.
        val plan = when (offer.tag) {
            NO_TRIAL -> {
                createSubscriptionPlan(
                    plan = plan,
                    offerId = null,
                    trialEndDate = null,
                    token = offer.token,
                    itvBenefits = plan.benefitsWithoutTrial,
                )
            }
            TRIAL -> {
                createSubscriptionPlan(
                    plan = plan,
                    offerId = plan.offerId,
                    trialEndDate = null,
                    token = offer.token,
                    itvBenefits = plan.benefitsWithTrial,
                )
            }
            // Developer-determined tags can only come from developerDeterminedOffer in the chain
            // above, so itvOffer is present here.
            DEVELOPER_DETERMINED_TRIAL, DEVELOPER_DETERMINED_NO_TRIAL -> {
                developerDeterminedOffer?.itvOffer?.let { itvOffer ->
                    createSubscriptionPlan(
                        plan = plan,
                        offerId = itvOffer.id,
                        trialEndDate = itvOffer.endDate,
                        token = offer.token,
                        itvBenefits = itvOffer.benefits,
                    )
                }
            }
        }

        // The when covers every tag, so each chosen offer maps to exactly one subscription type.
        val type = when (offer.tag) {
            NO_TRIAL -> SubscriptionType.NO_TRIAL
            TRIAL -> SubscriptionType.TRIAL
            DEVELOPER_DETERMINED_TRIAL -> SubscriptionType.DEVELOPER_DETERMINED_TRIAL
            DEVELOPER_DETERMINED_NO_TRIAL -> SubscriptionType.DEVELOPER_DETERMINED_NO_TRIAL
        }

        // The legal copy is null unless a developer-determined offer was built.
        return SubscriptionInfo(
            plan,
            type,
            developerDeterminedOffer?.itvOffer?.briefLegalCopy,
            developerDeterminedOffer?.itvOffer?.fullLegalCopy,
        )
    }

    /**
     * Result of resolving one plan; the caller reads the plan and type.
     */
    data class SubscriptionInfo(
        val subscriptionPlan: SubscriptionPlan?,
        val type: SubscriptionType,
        val briefLegalCopy: List<String>?,
        val fullLegalCopy: List<String>?,
    )

    /**
     * Pairs the store's offer with the backend plan's developer-determined entry of the same id,
     * so both the store token and the backend details travel together.
     */
    data class DeveloperOffer(
        val storeOffer: BasePlanOffer,
        val itvOffer: DeveloperDeterminedOffer
    )
}
