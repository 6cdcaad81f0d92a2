/*
 * Restores store purchases that belong to the logged-in user but were never acknowledged. invoke
 * first fetches the current subscription when subscriptions are supported, then collects the
 * purchase stream and passes each non-null update to purchaseUpdateListener. For a purchase list,
 * each linked, unacknowledged purchase goes through restorePurchase. restorePurchase builds a
 * request context from any saved restore info, subscribes the user, deletes that info and
 * refreshes the user's state. Cancel, error and empty updates reset the repository's purchases
 * instead.
 */
package com.valbelio.itvplayer.core.domain.subscription

import androidx.annotation.VisibleForTesting
import com.valbelio.itvplayer.core.domain.billing.BillingRepository
import com.valbelio.itvplayer.core.domain.billing.PurchaseDetail
import com.valbelio.itvplayer.core.domain.billing.PurchaseDetailContent
import com.valbelio.itvplayer.core.domain.features.tracking.SetSubscribedUserPropertyUseCase
import com.valbelio.itvplayer.core.domain.registration.RefreshUserUseCase
import com.valbelio.itvplayer.core.domain.session.UserSession
import com.valbelio.itvplayer.core.model.subscription.SubscriptionRequestContext
import com.valbelio.itvplayer.core.model.subscription.plans.PlanType

import javax.inject.Inject
import kotlinx.coroutines.flow.filterNotNull

class RestoreUnacknowledgePurchasesUseCase @Inject constructor(
    private val session: UserSession,
    private val observePurchases: ObservePurchasesUseCase,
    private val verifySubscriptionLinkToUser: VerifySubscriptionLinkToUserUseCase,
    private val getSubscriptionSupported: GetSubscriptionSupportedUseCase,
    private val getCurrentSubscription: GetCurrentSubscriptionUseCase,
    private val getRestoreSubscriptionInfo: GetRestoreSubscriptionInfoUseCase,
    private val subscribeUser: SubscribeUserUseCase,
    private val subscriptionActivationDataFactory: SubscriptionActivationDataFactory,
    private val deleteRestoreSubscriptionInfo: DeleteRestoreSubscriptionInfoUseCase,
    private val refreshUser: RefreshUserUseCase,
    private val setSubscribedUserProperty: SetSubscribedUserPropertyUseCase,
    private val updateUserSubscriptionStatusAndOffers: UpdateUserSubscriptionStatusAndOffersUseCase,
    private val billingRepository: BillingRepository,
) {

    /**
     * Fetches the current subscription when subscriptions are supported.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    suspend fun restoreSubscriptionIfSupported() {
        // When subscriptions are unsupported the fetch is skipped, but invoke still goes on to
        // observe purchases.
        if (!getSubscriptionSupported()) {
            return
        }
        getCurrentSubscription()
    }

    /**
     * A purchase counts as linked only if a user is logged in, the purchase has a token, and
     * verification succeeds with true; a failed verification result becomes false through
     * getOrDefault.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    suspend fun isPurchaseLinkedToUser(it: PurchaseDetailContent): Boolean {
        val userId = session.loggedInUserId() ?: return false // User is not logged in
        val purchaseUserId = it.token ?: return false // Purchase has no store user id
        return verifySubscriptionLinkToUser(userId, purchaseUserId).getOrDefault(false)
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    suspend fun refreshSubscribedUser() {
        // The same true flag is passed to both the tracking property and the user refresh.
        val updateSubscribedUserProperty = true
        setSubscribedUserProperty(updateSubscribedUserProperty)
        refreshUser.refreshUser(updateSubscribedUserProperty)
        // Runs last, only after refreshUser has returned.
        updateUserSubscriptionStatusAndOffers()
    }

    /**
     * With no saved restore info, the product id falls back to "itvx.premium" and the base plan
     * and offer are null. A logged-out session returns before subscribing, even though the info
     * has already been read.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    suspend fun restorePurchase(content: PurchaseDetailContent) {
        val info = getRestoreSubscriptionInfo()
        val userId = session.loggedInUserId() ?: return
        val productId = info?.productId ?: "itvx.premium"
        // Blank offer ids such as "" or " " become null, so they are sent as no offer.
        val offerId = info?.offerId?.takeIf { it.isNotBlank() }
        val requestContext = SubscriptionRequestContext(
            planType = PlanType.Unknown,
            productId = productId,
            basePlanId = info?.basePlanId,
            offerId = offerId,
            userId = userId,
        )
        val subscriptionActivationData =
            subscriptionActivationDataFactory.create(requestContext, content)
        // The return inside onFailure exits restorePurchase itself. A failed subscribe therefore
        // keeps the saved restore info and skips the refresh.
        subscribeUser(subscriptionActivationData).onFailure { return }
        deleteRestoreSubscriptionInfo()
        refreshSubscribedUser()
    }

    private suspend fun purchaseUpdateListener(purchaseDetail: PurchaseDetail) {
        when (purchaseDetail) {
            is PurchaseDetail.PurchaseList -> {
                // Purchases are handled one at a time in list order, and each restore finishes
                // suspending before the next purchase is checked.
                purchaseDetail.purchases
                    .forEach {
                        // Acknowledged purchases are skipped even when they are linked.
                        if (isPurchaseLinkedToUser(it) && !it.isPurchaseAcknowledged) {
                            restorePurchase(it)
                        }
                    }
            }
            is PurchaseDetail.UserCancel,
            is PurchaseDetail.Error,
            is PurchaseDetail.Empty ->
                billingRepository.resetPurchases()
            else -> {}
        }
    }

    suspend operator fun invoke() {
        restoreSubscriptionIfSupported()
        // collect suspends for as long as the purchase flow keeps emitting, so invoke returns only
        // when that flow completes.
        observePurchases().filterNotNull().collect(::purchaseUpdateListener)
    }
}
