/*
 * Decides whether the user can upgrade to an annual plan by combining subscription offers from the
 * billing repository with the upgrade plan that the backend reports. invoke runs on the IO
 * dispatcher and fetches both sources. It then hands them to handleGoogleSubscriptionSuccess,
 * which maps the backend status to a use-case status. A success carries the old purchase token and
 * the backend's product, base plan and offer ids, plus the offer token of the first annual offer
 * without a trial.
 */
package com.valbelio.itvplayer.subscription

import com.valbelio.itvplayer.coroutine.CoroutinesDispatcherProvider
import com.valbelio.itvplayer.domain.billing.BillingRepository
import com.valbelio.itvplayer.domain.billing.OfferTag
import com.valbelio.itvplayer.domain.billing.SubscriptionDetails
import com.valbelio.itvplayer.entities.subscription.plans.UpgradePlanInfo
import com.valbelio.itvplayer.entities.subscription.plans.UpgradePlanResponse
import com.valbelio.itvplayer.entities.subscription.plans.UpgradePlanStatus
import com.valbelio.itvplayer.entities.subscription.plans.UpgradePlanUseCaseStatus
import com.valbelio.itvplayer.repositories.UserRepository
import com.valbelio.itvplayer.services.SubscriptionUserService
import javax.inject.Inject
import kotlinx.coroutines.withContext

class UpgradePlanUseCase @Inject constructor(
    private val billingRepository: BillingRepository,
    private val subscriptionUserService: SubscriptionUserService,
    private val userRepository: UserRepository,
    private val coroutinesDispatcherProvider: CoroutinesDispatcherProvider,
) {

    suspend operator fun invoke(): UpgradePlanUseCaseStatus =
        withContext(coroutinesDispatcherProvider.io()) {
            val googleSubscriptions = billingRepository.querySubscriptionDetails()
            val user = userRepository.getUser()
            // The service is called before the billing result is checked, so it still runs when
            // billing fails; an absent user or token sends an empty token.
            val upgradePlan = subscriptionUserService.getAvailableUpgradePlan(user?.accessToken?.rawValue.orEmpty())
            // Any billing result other than a product list yields GeneralError, whatever the
            // backend returned.
            if (googleSubscriptions is SubscriptionDetails.ProductList)
                handleGoogleSubscriptionSuccess(googleSubscriptions, upgradePlan)
            else {
                UpgradePlanUseCaseStatus.GeneralError
            }
        }

    private fun handleGoogleSubscriptionSuccess(
        googleSubscriptions: SubscriptionDetails.ProductList,
        upgradePlan: UpgradePlanResponse?
    ): UpgradePlanUseCaseStatus {
        // Flattens every product's offers and keeps only those tagged ANNUAL_WITHOUT_TRIAL,
        // preserving the order of the product list.
        val annualGoogleSubscriptions = googleSubscriptions.products.productsDetails
            .flatMap { it.subscriptionOfferDetails }
            .filter { it.offerTag == OfferTag.ANNUAL_WITHOUT_TRIAL }

        return when (val upgradePlanStatus = upgradePlan?.upgradePlanStatus) {
            UpgradePlanStatus.Error.AuthenticationError -> UpgradePlanUseCaseStatus.AuthenticationError
            // A missing response, or a response without a status, counts as a general error.
            null,
            UpgradePlanStatus.Error.General -> UpgradePlanUseCaseStatus.GeneralError
            UpgradePlanStatus.Error.NoActiveSubscription -> UpgradePlanUseCaseStatus.NoActiveSubscription
            UpgradePlanStatus.Error.NotEligibleForUpdate -> UpgradePlanUseCaseStatus.NotEligibleForUpdate
            is UpgradePlanStatus.Success -> {
                val googleSubscription = annualGoogleSubscriptions.firstOrNull()
                val itvUpgradePlan = upgradePlanStatus.upgradePlans.firstOrNull()
                // Both lists must be non-empty and only the first entry of each is used; for
                // example, two backend plans and three annual offers pair the first plan with the
                // first offer.
                if (googleSubscription != null && itvUpgradePlan != null) {
                    UpgradePlanUseCaseStatus.Success(
                        UpgradePlanInfo(
                            oldPurchaseToken = itvUpgradePlan.purchaseToken,
                            offerToken = googleSubscription.offerToken,
                            productId = itvUpgradePlan.productId,
                            basePlanId = itvUpgradePlan.basePlanId,
                            offerId = itvUpgradePlan.offerId
                        )
                    )
                } else {
                    UpgradePlanUseCaseStatus.GeneralError
                }
            }
        }
    }
}
