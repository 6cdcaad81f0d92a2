/*
 * Adapts SubscriptionServiceApi to SubscriptionUserService. Each public call prefixes the raw
 * token with the Bearer scheme, makes the request, and turns the Retrofit Response into a domain
 * status through one of the extension mappers below. The mappers branch on isSuccessful and on
 * specific status codes, so each domain error stands for a particular code. Plan items from both
 * plan endpoints go through createPlanType. Network failures thrown by Retrofit are not caught
 * here and reach the caller.
 */
package com.valbelio.itvplayer.services.subscription

import com.valbelio.itvplayer.entities.subscription.ITVXSubscriptionBody
import com.valbelio.itvplayer.entities.subscription.SubscriptionBody
import com.valbelio.itvplayer.entities.subscription.SubscriptionResponse
import com.valbelio.itvplayer.entities.subscription.SubscriptionResponseStatus
import com.valbelio.itvplayer.entities.subscription.UpgradeSubscriptionBody
import com.valbelio.itvplayer.entities.subscription.UpgradeSubscriptionStatus
import com.valbelio.itvplayer.entities.subscription.plans.Plan
import com.valbelio.itvplayer.entities.subscription.plans.PlanType
import com.valbelio.itvplayer.entities.subscription.plans.Plans
import com.valbelio.itvplayer.entities.subscription.plans.PlansResponse
import com.valbelio.itvplayer.entities.subscription.plans.PlansResponseStatus
import com.valbelio.itvplayer.entities.subscription.plans.UpgradePlanResponse
import com.valbelio.itvplayer.entities.subscription.plans.UpgradePlanStatus
import com.valbelio.itvplayer.entities.subscription.plans.UpgradePlans
import com.valbelio.itvplayer.services.SubscriptionUserService
import com.valbelio.itvplayer.services.subscription.plans.PlansItem
import com.valbelio.itvplayer.services.subscription.plans.RawPlansServiceResponse

import java.net.HttpURLConnection

import javax.inject.Inject

import retrofit2.Response

class SubscriptionUserServiceImpl @Inject constructor(
    private val subscriptionServiceApi: SubscriptionServiceApi
) : SubscriptionUserService {

    override suspend fun itvxSubscribeUser(
        accessToken: String,
        itvxSubscriptionBody: ITVXSubscriptionBody
    ): SubscriptionResponse {
        // A token "abc" is sent as the header value "Bearer abc"; the same prefixing is repeated
        // in every call below.
        return subscriptionServiceApi.itvxSubscribeUser(
            "$AUTHORISATION_TYPE_BEARER $accessToken",
            itvxSubscriptionBody
        ).toSubscriptionResponse()
    }

    override suspend fun subscribeUser(
        accessToken: String,
        subscriptionBody: SubscriptionBody
    ): SubscriptionResponse {
        return subscriptionServiceApi.subscribeUser(
            "$AUTHORISATION_TYPE_BEARER $accessToken",
            subscriptionBody
        ).toSubscriptionResponse()
    }

    override suspend fun getPlans(accessToken: String): PlansResponse =
        subscriptionServiceApi.getPlans(
            "$AUTHORISATION_TYPE_BEARER $accessToken"
        ).toPlanResponse()

    override suspend fun getAvailableUpgradePlan(
        accessToken: String
    ): UpgradePlanResponse =
        subscriptionServiceApi.getAvailableUpgradePlan(
            "$AUTHORISATION_TYPE_BEARER $accessToken"
        ).toUpgradeResponse()

    override suspend fun upgradeSubscription(
        accessToken: String,
        upgradeSubscriptionBody: UpgradeSubscriptionBody
    ): UpgradeSubscriptionStatus =
        subscriptionServiceApi.upgradeSubscription(
            "$AUTHORISATION_TYPE_BEARER $accessToken",
            upgradeSubscriptionBody
        ).toUpgradeSubscriptionStatus()

    /**
     * Maps the plans reply. Any 2xx reply with a null body or a null or empty plans list is a
     * success with no plans, and so is a 404.
     */
    fun Response<RawPlansServiceResponse>.toPlanResponse(): PlansResponse {
        return if (isSuccessful) {
            val planItems = body()?.plans

            val list = mutableListOf<Plan>()
            if (planItems.isNullOrEmpty()) PlansResponse(
                PlansResponseStatus.Success.Content(Plans(list))
            )
            else {
                // Only the first item's basePlanId is checked. A missing id there fails the whole
                // reply, while a later item with no id is kept with an empty basePlanId.
                if (planItems.firstOrNull()?.basePlanId == null) {
                    PlansResponse(PlansResponseStatus.Error.General)
                } else {
                    // Missing optional fields fall back to empty strings, false or an empty list,
                    // but offerId is passed through as it is and may be null.
                    planItems.forEach {
                        list.add(
                            Plan(
                                basePlanId = it.basePlanId ?: "",
                                offerId = it.offerId,
                                productId = it.productId ?: "",
                                hasTrials = it.hasTrials ?: false,
                                benefits = it.benefits ?: emptyList(),
                                prettyPrice = it.prettyPrice ?: "",
                                type = createPlanType(planItem = it)
                            )
                        )
                    }
                    PlansResponse(PlansResponseStatus.Success.Content(Plans(list)))
                }
            }
        } else {
            // A 404 is treated as "no plans" rather than as an error, so the caller gets the same
            // result as for an empty list.
            if (code() == HttpURLConnection.HTTP_NOT_FOUND) {
                PlansResponse(PlansResponseStatus.Success.Content(Plans(emptyList())))
            } else {
                PlansResponse(PlansResponseStatus.Error.General)
            }
        }
    }

    /**
     * Maps a subscribe reply. A 204 becomes NoContent; any other 2xx, for example 201, becomes
     * Content carrying that code and the parsed body, which may be null.
     */
    fun Response<RawSubscriptionServiceResponse>.toSubscriptionResponse(): SubscriptionResponse {
        return if (isSuccessful) {
            val code = this.code()
            if (code == HttpURLConnection.HTTP_NO_CONTENT) {
                SubscriptionResponse(SubscriptionResponseStatus.Success.NoContent)
            } else {
                SubscriptionResponse(
                    SubscriptionResponseStatus.Success.Content(
                        statusCode = code,
                        data = body()
                    )
                )
            }
        } else {
            // Only a 409 is reported as Conflict; every other failing status collapses into
            // General.
            if (this.code() == HttpURLConnection.HTTP_CONFLICT) {
                SubscriptionResponse(SubscriptionResponseStatus.Error.Conflict)
            } else {
                SubscriptionResponse(SubscriptionResponseStatus.Error.General)
            }
        }
    }

    /**
     * Maps the upgrade preview reply. Every upgrade plan needs the reply's purchaseToken, so a 2xx
     * reply without it is an error even when plans are present.
     */
    fun Response<RawPlansServiceResponse>.toUpgradeResponse(): UpgradePlanResponse {
        return if (isSuccessful) {
            val responsePlans =
                body()?.plans
            val purchaseToken = body()?.purchaseToken
            val list = mutableListOf<UpgradePlans>()

            // With a token but a null plans list, the loop is skipped and the result is a success
            // with an empty list.
            if (purchaseToken != null) {
                responsePlans?.forEach {
                    // The reply-level purchaseToken is copied into every UpgradePlans entry, and
                    // basePlanId becomes planId here.
                    list.add(
                        UpgradePlans(
                            planId = it.basePlanId ?: "",
                            purchaseToken = purchaseToken,
                            prettyPrice = it.prettyPrice ?: "",
                            offerId = it.offerId,
                            type = createPlanType(planItem = it),
                            productId = it.productId ?: ""
                        )
                    )
                }
                UpgradePlanResponse(UpgradePlanStatus.Success(list))
            } else {
                UpgradePlanResponse(UpgradePlanStatus.Error.General)
            }
        } else {
            // Three failure codes map to specific errors: 404 means no active subscription, 400
            // means not eligible, and 401 means an authentication failure. Any other code is
            // General.
            when (code()) {
                HttpURLConnection.HTTP_NOT_FOUND -> UpgradePlanResponse(
                    UpgradePlanStatus.Error.NoActiveSubscription
                )
                HttpURLConnection.HTTP_BAD_REQUEST -> UpgradePlanResponse(
                    UpgradePlanStatus.Error.NotEligibleForUpdate
                )
                HttpURLConnection.HTTP_UNAUTHORIZED -> UpgradePlanResponse(
                    UpgradePlanStatus.Error.AuthenticationError
                )
                else -> {
                    UpgradePlanResponse(UpgradePlanStatus.Error.General)
                }
            }
        }
    }

    /**
     * Any 2xx counts as success because the reply carries no body. Only 404 and 401 are told apart
     * from other failures.
     */
    fun Response<Unit>.toUpgradeSubscriptionStatus(): UpgradeSubscriptionStatus {
        return if (isSuccessful) {
            UpgradeSubscriptionStatus.Success
        } else {
            when (code()) {
                HttpURLConnection.HTTP_NOT_FOUND -> UpgradeSubscriptionStatus.NoActiveSubscription
                HttpURLConnection.HTTP_UNAUTHORIZED -> UpgradeSubscriptionStatus.Unauthorised
                else -> {
                    UpgradeSubscriptionStatus.GeneralError
                }
            }
        }
    }

    /**
     * Classifies a plan by a case-insensitive substring of its basePlanId. For example,
     * "p1-Monthly" gives Monthly. The monthly check runs first, so an id containing both words is
     * Monthly, and a null id is Unknown.
     */
    fun createPlanType(planItem: PlansItem): PlanType =
        when {
            planItem.basePlanId?.contains(PLAN_TYPE_MONTHLY, ignoreCase = true) == true -> {
                PlanType.Monthly
            }
            planItem.basePlanId?.contains(PLAN_TYPE_ANNUAL, ignoreCase = true) == true -> {
                PlanType.Annual
            }
            else -> {
                PlanType.Unknown
            }
        }

    companion object {
        /**
         * Public so that other code can build the same Authorization prefix; the header value is
         * this word, one space, then the token.
         */
        const val AUTHORISATION_TYPE_BEARER = "Bearer"
        private const val PLAN_TYPE_MONTHLY = "monthly"
        private const val PLAN_TYPE_ANNUAL = "annual"
    }
}
