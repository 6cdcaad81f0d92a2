/*
 * Maps Google subscription backend calls to domain results. Each network method creates a
 * CONTENT-scope token from the user, calls GoogleSubscriptionServiceApi inside safeApiCallImproved
 * on ioDispatcher, and turns the HTTP status code and body into a domain status object.
 * hasActiveStoreSubscription and verifySubscriptionLinkedToUser make no API call: the first
 * returns a fixed result and the second asks userIdVerifier to match the store user id against the
 * user's id. getPlans and getAvailableUpgradePlan convert raw plan items, replacing missing
 * strings with empty strings and using toPlanType to read the plan type from the base plan id.
 */
package com.valbelio.itvplayer.services.subscription.google

import com.valbelio.itvplayer.core.domain.services.SubscriptionUserService
import com.valbelio.itvplayer.core.domain.subscription.ObfuscatedUserIdVerifier
import com.valbelio.itvplayer.core.domain.utils.safeApiCallImproved
import com.valbelio.itvplayer.core.domain.utils.time.TimeUtils
import com.valbelio.itvplayer.core.model.subscription.GoogleSubscriptionActivationData
import com.valbelio.itvplayer.core.model.subscription.SubscriptionActivationData
import com.valbelio.itvplayer.core.model.subscription.SubscriptionResponse
import com.valbelio.itvplayer.core.model.subscription.SubscriptionResponseStatus
import com.valbelio.itvplayer.core.model.subscription.UpgradeSubscriptionBody
import com.valbelio.itvplayer.entities.subscription.UpgradeSubscriptionStatus
import com.valbelio.itvplayer.core.model.subscription.plans.DeveloperDeterminedOffer
import com.valbelio.itvplayer.core.model.subscription.plans.Plan
import com.valbelio.itvplayer.core.model.subscription.plans.PlanType
import com.valbelio.itvplayer.core.model.subscription.plans.Plans
import com.valbelio.itvplayer.core.model.subscription.plans.PlansResponse
import com.valbelio.itvplayer.core.model.subscription.plans.PlansResponseStatus
import com.valbelio.itvplayer.core.model.subscription.plans.UpgradePlanResponse
import com.valbelio.itvplayer.core.model.subscription.plans.UpgradePlanStatus
import com.valbelio.itvplayer.core.model.subscription.plans.UpgradePlans
import com.valbelio.itvplayer.core.model.user.User
import com.valbelio.itvplayer.services.common.requests.TokenScope
import com.valbelio.itvplayer.services.common.requests.createAuthorisationToken
import com.valbelio.itvplayer.services.subscription.google.plans.PlansItem

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher

class GoogleSubscriptionUserService @Inject constructor(
    private val api: GoogleSubscriptionServiceApi,
    private val timeUtils: TimeUtils,
    private val userIdVerifier: ObfuscatedUserIdVerifier,
    private val ioDispatcher: CoroutineDispatcher
) : SubscriptionUserService {

    /**
     * Checks if the user has an active subscription with the store. Always reports false.
     */
    override suspend fun hasActiveStoreSubscription(
        user: User,
        storeUserId: String
    ): Result<Boolean> = Result.success(false)

    override suspend fun subscribeUser(
        user: User,
        subscriptionActivationData: SubscriptionActivationData
    ): Result<SubscriptionResponse> = safeApiCallImproved(ioDispatcher) {
        // Only GoogleSubscriptionActivationData is accepted; with any other subtype, as? yields
        // null and error() throws IllegalStateException inside the safeApiCallImproved block.
        val data = subscriptionActivationData as? GoogleSubscriptionActivationData
            ?: error("GoogleSubscriptionUserService received non-Google activation: $subscriptionActivationData")
        // A new CONTENT-scope token is made on each call; every network method here uses that same
        // scope.
        val authorisation = user.createAuthorisationToken(TokenScope.CONTENT)
        val request = GoogleSubscriptionBody(
            purchaseToken = data.purchaseToken,
            productId = data.productId,
            basePlanId = data.basePlanId,
            offerId = data.offerId
        )
        val response = api.subscribeUser(
            authorisation = authorisation,
            body = request
        )
        if (response.isSuccessful) {
            // A 204 carries no body, so it maps to NoContent; any other 2xx, such as 201, becomes
            // Content with that code and the parsed body, which may still be null.
            if (response.code() == 204) {
                SubscriptionResponse(SubscriptionResponseStatus.Success.NoContent)
            } else {
                SubscriptionResponse(
                    SubscriptionResponseStatus.Success.Content(
                        response.code(),
                        response.body()
                    )
                )
            }
        } else {
            // Only 409 is singled out as Conflict; every other non-2xx code, such as 400 or 500,
            // maps to Error.General.
            if (response.code() == 409) {
                SubscriptionResponse(SubscriptionResponseStatus.Error.Conflict)
            } else {
                SubscriptionResponse(SubscriptionResponseStatus.Error.General)
            }
        }
    }

    /**
     * Runs outside safeApiCallImproved, so an exception from verify propagates instead of becoming
     * a failed Result. A null user is checked with an empty id.
     */
    override suspend fun verifySubscriptionLinkedToUser(
        user: User?,
        storeUserId: String
    ): Result<Boolean> = Result.success(
        userIdVerifier.verify(
            userId = user?.id.orEmpty(),
            encryptedString = storeUserId
        )
    )

    override suspend fun upgradeSubscription(
        user: User,
        upgradeSubscriptionBody: UpgradeSubscriptionBody
    ): Result<UpgradeSubscriptionStatus> = safeApiCallImproved(ioDispatcher) {
        val authorisation = user.createAuthorisationToken(TokenScope.CONTENT)
        val response = api.upgradeSubscription(
            authorisation = authorisation,
            upgradeSubscriptionBody = upgradeSubscriptionBody
        )
        // Any 2xx counts as Success; among failures only 401 and 404 get their own status, so 403
        // or 500 both give GeneralError.
        if (response.isSuccessful) {
            UpgradeSubscriptionStatus.Success
        } else {
            when (response.code()) {
                401 -> UpgradeSubscriptionStatus.Unauthorised
                404 -> UpgradeSubscriptionStatus.NoActiveSubscription
                else -> UpgradeSubscriptionStatus.GeneralError
            }
        }
    }

    override suspend fun getAvailableUpgradePlan(user: User): Result<UpgradePlanResponse> =
        safeApiCallImproved(ioDispatcher) {
            val authorisation = user.createAuthorisationToken(TokenScope.CONTENT)
            val response = api.getAvailableUpgradePlan(authorisation)

            // body() is read before the success check, but its values are used only in the success
            // branch, where a missing body makes purchaseToken null and the call report
            // Error.General.
            val availableUpgradePlans = response.body()?.plans
            val purchaseToken = response.body()?.purchaseToken
            val upgradePlans =
                mutableListOf<UpgradePlans>()

            if (response.isSuccessful) {
                // Every UpgradePlans entry carries the shared purchaseToken, so a success without
                // one is reported as a general error even when plans were returned.
                if (purchaseToken == null) {
                    UpgradePlanResponse(UpgradePlanStatus.Error.General)
                } else {
                    // A null plans list yields Success with an empty list; missing productId,
                    // basePlanId or prettyPrice become empty strings, while offerId stays
                    // nullable.
                    availableUpgradePlans?.forEach { plan ->
                        upgradePlans.add(
                            UpgradePlans(
                                planType = plan.toPlanType(),
                                productId = plan.productId ?: "",
                                basePlanId = plan.basePlanId ?: "",
                                offerId = plan.offerId,
                                purchaseToken = purchaseToken,
                                planPrice = plan.prettyPrice ?: ""
                            )
                        )
                    }
                    UpgradePlanResponse(UpgradePlanStatus.Success(upgradePlans))
                }
            } else {
                // Failure codes not listed here, for example 403 or 503, fall through to
                // Error.General.
                when (response.code()) {
                    400 -> UpgradePlanResponse(UpgradePlanStatus.Error.NotEligibleForUpdate)
                    401 -> UpgradePlanResponse(UpgradePlanStatus.Error.AuthenticationError)
                    404 -> UpgradePlanResponse(UpgradePlanStatus.Error.NoActiveSubscription)
                    else -> UpgradePlanResponse(UpgradePlanStatus.Error.General)
                }
            }
        }

    override suspend fun getPlans(user: User): Result<PlansResponse> = safeApiCallImproved(ioDispatcher) {
        val authorisation = user.createAuthorisationToken(TokenScope.CONTENT)
        val response = api.getPlans(authorisation)

        if (response.isSuccessful) {
            val availablePlans = response.body()?.plans
            val plansListToShow = mutableListOf<Plan>()

            // An absent or empty plans list is a successful result with no plans, not an error.
            if (availablePlans.isNullOrEmpty()) {
                PlansResponse(
                    plansStatus = PlansResponseStatus.Success.Content(
                        plans = Plans(plansListToShow)
                    )
                )
            } else if (availablePlans.isNullOrEmpty().not() && availablePlans?.firstOrNull()?.basePlanId != null) {

                // Only the first item's basePlanId is checked before this loop, so later items
                // with a null basePlanId still become a Plan with an empty basePlanId and
                // PlanType.Unknown.
                availablePlans?.forEach { plan ->
                    val offers = plan.developerDeterminedOffers?.mapNotNull {
                        // An offer applies only to its own base plan: applicablePlanId must equal
                        // basePlanId, with a null basePlanId compared as an empty string, and the
                        // id and both dates must be present. For example, an offer whose
                        // applicablePlanId names a different base plan, or that lacks endDate, is
                        // dropped.
                        val isActiveOffer =
                            it.applicablePlanId == plan.basePlanId.orEmpty() && it.offerId != null
                                    && it.startDate != null && it.endDate != null

                        if (isActiveOffer) {
                            // The !! assertions cannot fail, since isActiveOffer required those
                            // fields. Any RuntimeException thrown while building the offer,
                            // including one from timeUtils.convert, drops only this offer and
                            // leaves the plan and the rest of the list intact.
                            try {
                                DeveloperDeterminedOffer(
                                    id = it.offerId!!,
                                    startDate = timeUtils.convert(
                                        it.startDate!!,
                                        "yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'"
                                    ),
                                    endDate = timeUtils.convert(
                                        it.endDate!!,
                                        "yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'"
                                    ),
                                    benefits = it.benefits,
                                    briefLegalCopy = it.briefLegalCopy,
                                    fullLegalCopy = it.fullLegalCopy,
                                    isCancellationOffer = it.isCancellationOffer ?: false
                                )
                            } catch (exception: RuntimeException) {
                                null
                            }
                        } else {
                            null
                        }
                    }

                    // Plans keep the order of the response; hasTrials defaults to false, and a
                    // missing productId or price becomes an empty string.
                    plansListToShow.add(
                        Plan(
                            planType = plan.toPlanType(),
                            productId = plan.productId ?: "",
                            basePlanId = plan.basePlanId ?: "",
                            offerId = plan.offerId,
                            hasTrials = plan.hasTrials ?: false,
                            developerDeterminedOffers = offers,
                            benefitsWithTrial = plan.benefitsWithTrial,
                            benefitsWithoutTrial = plan.benefitsWithoutTrial,
                            basePlanPrice = plan.prettyPrice ?: ""
                        )
                    )

                }
                PlansResponse(
                    plansStatus = PlansResponseStatus.Success.Content(
                        plans = Plans(plansListToShow)
                    )
                )
            } else {
                // Reached when the list is non-empty but its first item has a null basePlanId; the
                // whole response is then treated as a general error.
                PlansResponse(PlansResponseStatus.Error.General)
            }
        } else {
            when (response.code()) {
                // A 404 means no plans and is reported as success with an empty list; other
                // failure codes give Error.General.
                404 -> PlansResponse(PlansResponseStatus.Success.Content(plans = Plans(emptyList())))
                else -> PlansResponse(PlansResponseStatus.Error.General)
            }
        }
    }

    companion object {
        // Derives the plan type from keywords in the base plan id.
        private fun PlansItem.toPlanType(): PlanType = when {
            // The checks run in order and ignore case, so an id containing both words, such as
            // "monthly-annual", becomes Monthly, and a null id becomes Unknown.
            basePlanId?.contains("monthly", ignoreCase = true) == true -> PlanType.Monthly
            basePlanId?.contains("annual", ignoreCase = true) == true -> PlanType.Annual
            else -> PlanType.Unknown
        }
    }
}
