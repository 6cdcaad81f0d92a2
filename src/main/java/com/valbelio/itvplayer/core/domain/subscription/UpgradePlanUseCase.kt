/*
 * Gathers what is needed to upgrade the stored user's subscription plan. On the IO dispatcher it
 * runs the billing subscription details query and the available upgrade plan request at the same
 * time. A missing user, a failed request or an unhandled result becomes an error status. Otherwise
 * it pairs the first upgrade plan from the service with the offer token of the first annual
 * no-trial base plan, and adds legal copy from app config.
 */
package com.valbelio.itvplayer.core.domain.subscription

import com.valbelio.itvplayer.core.domain.appconfig.AppConfigFlagReader
import com.valbelio.itvplayer.core.domain.billing.BasePlanOffer
import com.valbelio.itvplayer.core.domain.billing.BillingRepository
import com.valbelio.itvplayer.core.domain.billing.SubscriptionDetails.ProductList
import com.valbelio.itvplayer.core.domain.billing.Tag
import com.valbelio.itvplayer.core.domain.repositories.UserRepository
import com.valbelio.itvplayer.core.domain.services.SubscriptionUserService
import com.valbelio.itvplayer.core.model.subscription.plans.DynamicCopy
import com.valbelio.itvplayer.core.model.subscription.plans.UpgradePlanInfo
import com.valbelio.itvplayer.core.model.subscription.plans.UpgradePlanResponse
import com.valbelio.itvplayer.core.model.subscription.plans.UpgradePlanStatus
import com.valbelio.itvplayer.core.model.subscription.plans.UpgradePlanUseCaseStatus
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import javax.inject.Inject

class UpgradePlanUseCase
@Inject
constructor(
  private val billingRepository: BillingRepository,
  private val subscriptionUserService: SubscriptionUserService,
  private val userRepository: UserRepository,
  val ioDispatcher: CoroutineDispatcher,
  private val appConfigFlagReader: AppConfigFlagReader,
) {

  suspend operator fun invoke(): UpgradePlanUseCaseStatus {
    return withContext(ioDispatcher) {
      // Returning here skips both requests when no user is stored.
      val currentUser =
        userRepository.user ?: return@withContext UpgradePlanUseCaseStatus.AuthenticationError

      // Both requests start before either is awaited, so they run concurrently inside the
      // withContext scope.
      val subscriptionDeferred = async { billingRepository.querySubscriptionDetails() }
      val availableUpgradePlanDeferred = async {
        subscriptionUserService.getAvailableUpgradePlan(user = currentUser)
      }

      val subscriptionInfo = subscriptionDeferred.await().getOrNull()
      val upgradePlanResponseInfo = availableUpgradePlanDeferred.await().getOrNull()

      // A failed result from either request gives GeneralError, whatever the other one returned.
      if (subscriptionInfo == null || upgradePlanResponseInfo == null) {
        return@withContext UpgradePlanUseCaseStatus.GeneralError
      }

      // Only a ProductList result goes on, and any other subscription details give GeneralError.
      when (subscriptionInfo) {
        is ProductList ->
          return@withContext handleGoogleSubscriptionSuccess(
            billingProductDetailsList = subscriptionInfo,
            upgradePlanResponseInfo = upgradePlanResponseInfo,
          )
        else ->
          return@withContext UpgradePlanUseCaseStatus.GeneralError
      }
    }
  }

  private fun handleGoogleSubscriptionSuccess(
    billingProductDetailsList: ProductList,
    upgradePlanResponseInfo: UpgradePlanResponse,
  ): UpgradePlanUseCaseStatus {

    // Annual base plans from every product are flattened in product order, and only those tagged
    // NO_TRIAL are kept.
    val subscriptionDetails: List<BasePlanOffer> =
      billingProductDetailsList.products.productsDetails
        .flatMap { it.annualBasePlanAndOffers }
        .filter { it.tag === Tag.NO_TRIAL }

    // Each error status from the upgrade plan service maps to the matching use case status.
    return when (val upgradePlans = upgradePlanResponseInfo.upgradePlanStatus) {
      UpgradePlanStatus.Error.AuthenticationError ->
        UpgradePlanUseCaseStatus.AuthenticationError
      UpgradePlanStatus.Error.General -> UpgradePlanUseCaseStatus.GeneralError
      UpgradePlanStatus.Error.NoActiveSubscription ->
        UpgradePlanUseCaseStatus.NoActiveSubscription
      UpgradePlanStatus.Error.NotEligibleForUpdate ->
        UpgradePlanUseCaseStatus.NotEligibleForUpdate
      is UpgradePlanStatus.Success -> {
        // Only the first entry of each list is used. For example, with two products that each have
        // one no-trial annual offer, the first product's token is chosen.
        val basePlanOffer = subscriptionDetails.firstOrNull()
        val upgradePlanInfo = upgradePlans.upgradePlans.firstOrNull()

        // An empty list on either side yields GeneralError even though the service reported
        // Success.
        if (basePlanOffer == null || upgradePlanInfo == null) {
          return UpgradePlanUseCaseStatus.GeneralError
        }
        // The purchase token and plan ids come from the service's upgrade plan, while the offer
        // token comes from the billing offer.
        UpgradePlanUseCaseStatus.Success(
          upgradePlanInfo =
            UpgradePlanInfo(
              oldPurchaseToken = upgradePlanInfo.purchaseToken,
              productId = upgradePlanInfo.productId,
              basePlanId = upgradePlanInfo.basePlanId,
              offerId = upgradePlanInfo.offerId,
              offerToken = basePlanOffer.token,
            ),
          legalCopy = DynamicCopy(appConfigFlagReader.subscriptionUpsellConfig.legalCopy),
        )
      }
    }
  }
}
