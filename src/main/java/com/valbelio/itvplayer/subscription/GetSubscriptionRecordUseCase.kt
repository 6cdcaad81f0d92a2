/*
 * Reports the logged-in user's subscription state as one of four outcomes: not logged in, no
 * purchase, a record, or an error. The invoke method runs on the IO dispatcher. It reads the user
 * id from the session and the access token from the user repository, then asks the authentication
 * service for the purchase status. It maps the returned plan type to a period using the companion
 * constants.
 */
package com.valbelio.itvplayer.subscription

import com.valbelio.itvplayer.coroutine.CoroutinesDispatcherProvider
import com.valbelio.itvplayer.entities.subscription.SubscriptionPeriod
import com.valbelio.itvplayer.infrastructure.logging.DebugLog
import com.valbelio.itvplayer.repositories.SubscriptionSource
import com.valbelio.itvplayer.repositories.UserRepository
import com.valbelio.itvplayer.services.AuthenticationService
import com.valbelio.itvplayer.services.AvailableUserPurchase
import com.valbelio.itvplayer.session.UserSession

import javax.inject.Inject

import kotlinx.coroutines.withContext

class GetSubscriptionRecordUseCase @Inject constructor(
    private val authenticationService: AuthenticationService,
    private val userRepository: UserRepository,
    private val userSession: UserSession,
    private val coroutinesDispatcherProvider: CoroutinesDispatcherProvider,
) {

    /**
     * Result of invoke; Content groups the two successful answers, so callers can treat "no
     * purchase" and "has a record" together, apart from the login and error outcomes.
     */
    sealed class UserSubscriptionRecord {
        object UserIsNotLoggedIn : UserSubscriptionRecord()
        sealed class Content : UserSubscriptionRecord() {
            object UserHasNoPurchase : Content()
            data class Record(
                val subscriptionPeriod: SubscriptionPeriod,
                val subscriptionSource: SubscriptionSource
            ) : Content()
        }
        object Error : UserSubscriptionRecord()
    }

    /**
     * Plan types and their periods:
     * google-monthly, itvx-premium-monthly -> monthly
     * google-annual, itvx-premium-annual -> yearly
     * hubplus.yearly.subscription.free.trial.disabled -> yearly subscription without trial
     * hubplus.monthly.subscription.free.trial.disabled -> monthly subscription without trial
     * hubplus.yearly.subscription.free.trial.enabled -> yearly subscription with trial
     * hubplus.monthly.subscription.free.trial.enabled -> monthly subscription with trial
     * Any other plan type maps to an unknown period.
     */
    suspend operator fun invoke(): UserSubscriptionRecord {
        // All work, including both repository reads and the service call, happens on the IO
        // dispatcher supplied by the provider.
        return withContext(coroutinesDispatcherProvider.io()) {
            try {
                // Without a logged-in user id the method returns early from withContext, so no
                // token lookup or service call is made.
                val userId = userSession.loggedInUserId()
                    ?: return@withContext UserSubscriptionRecord.UserIsNotLoggedIn
                // If there is no stored user or no access token, an empty string is sent as the
                // token rather than stopping here.
                val token = userRepository.getUser()?.accessToken?.rawValue ?: ""
                when (
                    val availableUserPurchase = authenticationService.getPurchasedStatus(
                        userId = userId,
                        userToken = token
                    )
                ) {
                    is AvailableUserPurchase.Content -> {
                        // The period comes from the purchase's plan type, while the source is read
                        // from the user repository in a separate call.
                        UserSubscriptionRecord.Content.Record(
                            subscriptionPeriod =
                            when (availableUserPurchase.planType) {
                                // Matching is exact string equality against the companion
                                // constants; for example a plan type of itvx-premium-monthly gives
                                // MONTHLY, while a differently cased or unlisted string falls
                                // through to UNKNOWN.
                                ITVX_PREMIUM_MONTHLY, HUB_PLUS_MONTHLY_WITH_TRIAL, HUB_PLUS_MONTHLY_WITHOUT_TRIAL, OLD_GOOGLE_MONTHLY -> SubscriptionPeriod.MONTHLY
                                ITVX_PREMIUM_ANNUAL, HUB_PLUS_ANNUAL_WITH_TRIAL, HUB_PLUS_ANNUAL_WITHOUT_TRIAL, OLD_GOOGLE_ANNUAL -> SubscriptionPeriod.YEARLY
                                else -> SubscriptionPeriod.UNKNOWN
                            },
                            subscriptionSource = userRepository.getUserSubscription()
                        )

                    }
                    AvailableUserPurchase.NoPurchaseAvailable -> UserSubscriptionRecord.Content.UserHasNoPurchase
                    AvailableUserPurchase.Error -> UserSubscriptionRecord.Error
                }
            } catch (e: Exception) {
                // Any exception thrown by the session, repository or service calls is logged with
                // the class name as tag and turned into the Error outcome instead of propagating.
                DebugLog.e("GetSubscriptionRecordUseCase", e.toString())
                UserSubscriptionRecord.Error
            }
        }
    }

    companion object {
        const val ITVX_PREMIUM_MONTHLY = "itvx-premium-monthly"
        const val ITVX_PREMIUM_ANNUAL = "itvx-premium-annual"
        const val OLD_GOOGLE_ANNUAL = "google-annual"
        const val OLD_GOOGLE_MONTHLY = "google-monthly"
        const val HUB_PLUS_ANNUAL_WITHOUT_TRIAL = "hubplus.yearly.subscription.free.trial.disabled"
        const val HUB_PLUS_MONTHLY_WITHOUT_TRIAL = "hubplus.monthly.subscription.free.trial.disabled"
        const val HUB_PLUS_ANNUAL_WITH_TRIAL = "hubplus.yearly.subscription.free.trial.enabled"
        const val HUB_PLUS_MONTHLY_WITH_TRIAL = "hubplus.monthly.subscription.free.trial.enabled"
    }
}
