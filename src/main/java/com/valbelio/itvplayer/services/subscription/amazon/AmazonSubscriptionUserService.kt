/*
 * Wraps a store subscription API behind SubscriptionUserService. It fetches plans and turns the
 * raw items into formatted Plan models, reads account details for a store user id to answer two
 * different linking questions, and posts a purchase receipt to activate a subscription. Every
 * network call builds a content-scoped authorisation token from the User and runs inside
 * safeApiCallImproved, so HTTP outcomes are returned as Result values. The two upgrade methods
 * return a failure without touching the API.
 */
package com.valbelio.itvplayer.services.subscription.amazon

import com.valbelio.itvplayer.core.domain.services.SubscriptionUserService
import com.valbelio.itvplayer.core.domain.utils.safeApiCallImproved
import com.valbelio.itvplayer.core.model.subscription.AmazonSubscriptionActivationData
import com.valbelio.itvplayer.core.model.subscription.SubscriptionActivationData
import com.valbelio.itvplayer.core.model.subscription.SubscriptionResponse
import com.valbelio.itvplayer.core.model.subscription.SubscriptionResponseStatus
import com.valbelio.itvplayer.core.model.subscription.UpgradeSubscriptionBody
import com.valbelio.itvplayer.core.model.subscription.UpgradeSubscriptionStatus
import com.valbelio.itvplayer.core.model.subscription.plans.Plan
import com.valbelio.itvplayer.core.model.subscription.plans.PlanType
import com.valbelio.itvplayer.core.model.subscription.plans.Plans
import com.valbelio.itvplayer.core.model.subscription.plans.PlansResponse
import com.valbelio.itvplayer.core.model.subscription.plans.PlansResponseStatus
import com.valbelio.itvplayer.core.model.subscription.plans.UpgradePlanResponse
import com.valbelio.itvplayer.core.model.user.User
import com.valbelio.itvplayer.services.common.requests.TokenScope
import com.valbelio.itvplayer.services.common.requests.createAuthorisationToken
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

/**
 *  An implementation of [SubscriptionUserService] that provides user subscription related
 *  functions from Amazon.
 */
class AmazonSubscriptionUserService @Inject constructor(
    private val api: AmazonSubscriptionServiceApi,
    private val ioDispatcher: CoroutineDispatcher,
) : SubscriptionUserService {

    /**
     * Only this method passes ioDispatcher to safeApiCallImproved. A 2xx response yields the
     * mapped plans, a 404 yields an empty plan list reported as success, and any other code yields
     * a general error.
     */
    override suspend fun getPlans(
        user: User,
    ): Result<PlansResponse> {
        return safeApiCallImproved(ioDispatcher) {
            val accessToken = user.createAuthorisationToken(scope = TokenScope.CONTENT)
            val response = api.getPlans(
                authorisation = accessToken,
            )
            when {
                response.isSuccessful -> {
                    // Items without an id are dropped, and a missing body or plan list ends as an
                    // empty list. For example, amount 999 with currency "gbp" gives GBP with 2
                    // fraction digits, so 999 becomes 9.99 before it is formatted.
                    val availablePlans = response.body()
                        ?.plans?.mapNotNull { plansItem ->
                            // Filter out plans without an id
                            if (plansItem.id != null) plansItem else null
                        }?.map {
                            // The amount is given in the currency's minor units
                            val planCurrency = Currency.getInstance(it.currency?.uppercase(Locale.ROOT))
                            val price = it.amount?.movePointLeft(planCurrency.defaultFractionDigits)?.setScale(2)
                            // The formatter keeps the default locale's symbols and grouping, but
                            // its currency is switched to the plan's, so a GBP price is shown as
                            // GBP in any locale.
                            val priceFormat = NumberFormat.getCurrencyInstance()
                            priceFormat.currency = planCurrency
                            // The interval string picks the plan type, and any value other than
                            // "month" or "year" becomes Unknown. The same benefits list fills both
                            // trial and non-trial fields, and the third argument is passed
                            // positionally as null.
                            Plan(
                                planType = when (it.interval) {
                                    "month" -> PlanType.Monthly
                                    "year" -> PlanType.Annual
                                    else -> PlanType.Unknown
                                },
                                productId = it.product ?: "",
                                basePlanId = it.id ?: "",
                                null,
                                hasTrials = it.trialPeriodDays != null,
                                benefitsWithTrial = it.benefits,
                                benefitsWithoutTrial = it.benefits,
                                basePlanPrice = priceFormat.format(price),
                            )
                        } ?: emptyList()
                    PlansResponse(PlansResponseStatus.Success.Content(Plans(availablePlans)))
                }

                // A 404 is read as "no plans available" rather than as a failure, so callers see
                // an empty Content result.
                response.code() == 404 -> {
                    PlansResponse(
                        PlansResponseStatus.Success.Content(
                            Plans(
                                plans = emptyList(),
                            ),
                        ),
                    )
                }

                else -> PlansResponse(plansStatus = PlansResponseStatus.Error.General)
            }
        }
    }

    /**
     * This returns a failure straight away and makes no network call.
     */
    override suspend fun getAvailableUpgradePlan(user: User): Result<UpgradePlanResponse> {
        return Result.failure(Throwable("Subscription upgrades are not yet supported for Amazon."))
    }

    override suspend fun hasActiveStoreSubscription(
        user: User,
        storeUserId: String,
    ): Result<Boolean> {
        // This call passes no dispatcher, unlike getPlans.
        val apiResult = safeApiCallImproved {
            api.getAccountDetails(
                authorisation = user.createAuthorisationToken(scope = TokenScope.CONTENT),
                storeUserId = storeUserId,
            )
        }

        return if (apiResult.isSuccess) {
            val response = apiResult.getOrNull()
            val responseBody = response?.body()
            // The result is true only when the store account is active and linked to an id other
            // than this user's. For example, linked id "a", user id "b" and active true give true.
            // A missing body makes subscriptionActive null, so the result is false.
            val isUserIdMatch = responseBody?.itvUserId == user.id
            val hasAmazonActiveSubscription = responseBody?.subscriptionActive == true
            Result.success(!isUserIdMatch && hasAmazonActiveSubscription)
        } else {
            // An API failure is passed through, and a generic Throwable is used only if no
            // exception is present.
            Result.failure(
                apiResult.exceptionOrNull() ?: Throwable("Failed to get Amazon account details"),
            )
        }
    }

    override suspend fun subscribeUser(
        user: User,
        subscriptionActivationData: SubscriptionActivationData,
    ): Result<SubscriptionResponse> {
        // The type check sits outside safeApiCallImproved, so a wrong activation type is thrown to
        // the caller instead of being returned as a failed Result.
        val data = subscriptionActivationData as? AmazonSubscriptionActivationData
            ?: throw IllegalStateException(
                "AmazonSubscriptionUserService received non-Amazon activation: $subscriptionActivationData",
            )

        return safeApiCallImproved {
            val accessToken = user.createAuthorisationToken(scope = TokenScope.CONTENT)

            // The path identifier is taken from the activation data's itvUserId, while the receipt
            // fields go in the body.
            val response = api.subscribeUser(
                authorisation = accessToken,
                uniqueStoreUserId = data.itvUserId,
                amazonSubscriptionBody = AmazonSubscriptionBody(
                    amazonUserId = data.amazonUserId,
                    receiptId = data.receiptId,
                    purchaseDate = data.purchaseDate,
                ),
            )

            when {
                response.isSuccessful -> {
                    when {
                        // A 204 has no body to carry, so it gets its own NoContent status. Other
                        // 2xx codes keep their code and body.
                        response.code() == 204 -> {
                            // 204 No Content success response
                            SubscriptionResponse(responseStatus = SubscriptionResponseStatus.Success.NoContent)
                        }

                        else -> {
                            SubscriptionResponse(
                                responseStatus = SubscriptionResponseStatus.Success.Content(
                                    responseCode = response.code(),
                                    responseBody = response.body(),
                                ),
                            )
                        }
                    }
                }

                // A 409 maps to Conflict, and every other non-2xx code maps to General.
                response.code() == 409 -> {
                    // 409 Conflict error
                    SubscriptionResponse(responseStatus = SubscriptionResponseStatus.Error.Conflict)
                }

                else -> {
                    // General error
                    SubscriptionResponse(responseStatus = SubscriptionResponseStatus.Error.General)
                }
            }
        }
    }

    override suspend fun upgradeSubscription(
        user: User,
        upgradeSubscriptionBody: UpgradeSubscriptionBody,
    ): Result<UpgradeSubscriptionStatus> {
        // As with getAvailableUpgradePlan, this fails at once and makes no API call.
        return Result.failure(Throwable("Subscription upgrades are not yet supported for Amazon."))
    }

    /**
     * Unlike hasActiveStoreSubscription, this accepts a null user and still builds a token from
     * it.
     */
    override suspend fun verifySubscriptionLinkedToUser(
        user: User?,
        storeUserId: String,
    ): Result<Boolean> {
        val apiResult = safeApiCallImproved {
            api.getAccountDetails(
                authorisation = user.createAuthorisationToken(scope = TokenScope.CONTENT),
                storeUserId = storeUserId,
            )
        }

        return if (apiResult.isSuccess) {
            val response = apiResult.getOrNull()
            val responseBody = response?.body()
            // The result is true when the linked id equals the user's id or when no id is linked.
            // A missing body also counts as a match, because its itvUserId reads as null.
            val isUserIdMatch = responseBody?.itvUserId == user?.id || responseBody?.itvUserId == null
            Result.success(isUserIdMatch)
        } else {
            Result.failure(
                apiResult.exceptionOrNull() ?: Throwable("Failed to get Amazon account details"),
            )
        }
    }
}
