/*
 * Combines the store's subscription offers with the backend's plan list into one
 * TokenizedPlansStatus. On the IO dispatcher, invoke queries subscription details from the billing
 * repository, then fetches the backend plans using the user's token. A billing result other than
 * ProductList gives GoogleError, and a backend status that is not Success.Content gives ApiError.
 * Otherwise mapPlans pairs each backend plan with a matching store offer through createMonthlyPlan
 * or createAnnualPlan. It returns Success if at least one box was built, else
 * SubscriptionNotAvailable.
 */
package com.valbelio.itvplayer.subscription

import com.valbelio.itvplayer.coroutine.CoroutinesDispatcherProvider
import com.valbelio.itvplayer.domain.billing.AvailableSubscription
import com.valbelio.itvplayer.domain.billing.BillingRepository
import com.valbelio.itvplayer.domain.billing.SubscriptionDetails
import com.valbelio.itvplayer.entities.subscription.plans.PlanType
import com.valbelio.itvplayer.entities.subscription.plans.PlansResponseStatus
import com.valbelio.itvplayer.entities.subscription.plans.SubscriptionBoxData
import com.valbelio.itvplayer.entities.subscription.plans.TokenizedPlansStatus
import com.valbelio.itvplayer.infrastructure.logging.DebugLog
import com.valbelio.itvplayer.repositories.UserRepository
import com.valbelio.itvplayer.services.SubscriptionUserService
import javax.inject.Inject
import kotlinx.coroutines.withContext

/**
 * Get subscription plans (monthly, yearly) from Google backend and our backend
 * Map them into [TokenizedPlansStatus]
 */
internal class GetSubscriptionDetailsUseCase @Inject constructor(
    private val billingRepository: BillingRepository,
    private val subscriptionUserService: SubscriptionUserService,
    private val userRepository: UserRepository,
    private val coroutinesDispatcherProvider: CoroutinesDispatcherProvider
) {
    suspend operator fun invoke(): TokenizedPlansStatus =
        withContext(coroutinesDispatcherProvider.io()) {
            val details = billingRepository.querySubscriptionDetails()
            val user = userRepository.getUser()
            val accessToken = user?.accessToken?.rawValue ?: ""

            // The backend request runs before the billing result is checked, so it is made even
            // when the outcome will be GoogleError.
            val response = subscriptionUserService.getPlans(accessToken)

            when (details) {
                is SubscriptionDetails.ProductList -> {
                    // Joins every product's offer list into one list; two products with two offers
                    // each give four entries, which the plan builders then filter by period and
                    // tag.
                    val stuffInMyCart: List<AvailableSubscription> =
                        details.products.productsDetails.map { productDetails ->
                            productDetails.subscriptionOfferDetails
                        }.flatten()

                    // The backend status is checked only after the store query succeeded, so a
                    // store failure takes precedence over an API error.
                    googleSubscriptionResponse(stuffInMyCart, response?.plansStatus)
                }
                else -> TokenizedPlansStatus.GoogleError
            }
        }

    private fun googleSubscriptionResponse(
        availableSubscription: List<AvailableSubscription>,
        apiPlans: PlansResponseStatus?
    ): TokenizedPlansStatus =
        if (apiPlans is PlansResponseStatus.Success.Content) {
            mapPlans(apiPlans, availableSubscription)
        } else {
            TokenizedPlansStatus.ApiError
        }

    private fun mapPlans(
        apiPlans: PlansResponseStatus.Success.Content,
        availableSubscription: List<AvailableSubscription>
    ): TokenizedPlansStatus {
        var monthlySubscriptionBox: SubscriptionBoxData? = null
        var annualSubscriptionBox: SubscriptionBoxData? = null
        var hasGoogleTrial = false

        // Plans are handled in backend order, and the boxes are plain variables, so if two plans
        // share a type the later one overwrites the earlier box, even with null when no store
        // offer matches.
        apiPlans.plans.plans.forEach { plan ->
            when (plan.planType) {
                PlanType.Monthly -> {
                    val result = createMonthlyPlan(availableSubscription, plan)
                    monthlySubscriptionBox = result?.subscriptionBoxData
                    // hasTrial comes only from the monthly plan; the annual result's trial flag is
                    // ignored, and a monthly plan with no matching offer resets it to false.
                    hasGoogleTrial = result?.hasTrial ?: false
                }

                PlanType.Annual -> {
                    val result = createAnnualPlan(availableSubscription, plan)
                    annualSubscriptionBox = result?.subscriptionBoxData
                }

                PlanType.Unknown -> DebugLog.d(TAG, "plant type unknown")
            }
        }

        // One box is enough for Success, so either subscription field in the result may be null.
        return if (monthlySubscriptionBox != null || annualSubscriptionBox != null) {
            TokenizedPlansStatus.Success(
                monthlySubscription = monthlySubscriptionBox,
                annualSubscription = annualSubscriptionBox,
                hasTrial = hasGoogleTrial
            )
        } else {
            TokenizedPlansStatus.SubscriptionNotAvailable
        }
    }

    private companion object {
        private const val TAG = "GetSubscriptionDetails"
    }
}
