package com.valbelio.itvplayer.core.domain.subscription

import com.valbelio.itvplayer.core.domain.coroutine.CoroutinesDispatcherProvider
import com.valbelio.itvplayer.core.domain.infrastructure.logging.DebugLog
import com.valbelio.itvplayer.core.domain.repositories.SubscriptionSource
import com.valbelio.itvplayer.core.domain.repositories.UserRepository
import com.valbelio.itvplayer.core.domain.services.AuthenticationService
import com.valbelio.itvplayer.core.domain.services.AvailableUserPurchase
import com.valbelio.itvplayer.core.model.subscription.SubscriptionPeriod

import javax.inject.Inject

import kotlinx.coroutines.withContext

/**
 * Use case to get the subscription record
 *
 */
class GetSubscriptionRecordUseCase @Inject constructor(
    private val authenticationService: AuthenticationService,
    private val userRepository: UserRepository,
    private val coroutinesDispatcherProvider: CoroutinesDispatcherProvider
) {
    /**
     * Content holds the answers from a successful lookup. Not being logged in and failures are
     * kept outside Content so callers can tell them apart.
     */
    sealed class UserSubscriptionRecord {
        /**
         * Sealed class with different kind of information that can be present in valid responses
         */
        sealed class Content : UserSubscriptionRecord() {
            /**
             * Provides the content to be returned when user has subscription
             * @param subscriptionPeriod resolved period of the subscription
             * @param subscriptionSource describes the source of the subscription
             */
            data class Record(
                val subscriptionPeriod: SubscriptionPeriod,
                val subscriptionSource: SubscriptionSource
            ) : Content()

            /**
             * Provides the content to be returned when user has no purchase at all
             */
            object UserHasNoPurchase : Content()
        }

        /**
         * Provides the content when user is not logged In
         */
        object UserIsNotLoggedIn : UserSubscriptionRecord()

        /**
         * Provides content to be used when there is an error
         */
        object Error : UserSubscriptionRecord()
    }

    /**
     * use case invocation, result will be of type [UserSubscriptionRecord]
     */
    suspend operator fun invoke(): UserSubscriptionRecord {
        // The user and service calls run on the IO dispatcher.
        return withContext(coroutinesDispatcherProvider.io()) {
            val response: AvailableUserPurchase

            try {
                // If there is no user or no id, the result is UserIsNotLoggedIn and the service is
                // never called.
                val userId = userRepository.user?.id
                    ?: return@withContext UserSubscriptionRecord.UserIsNotLoggedIn
                // A missing access token does not stop the request; NO_TOKEN_PROVIDED is sent
                // instead.
                val accessToken = userRepository.user?.accessToken?.rawValue ?: NO_TOKEN_PROVIDED

                response = authenticationService.getPurchasedStatus(userId, accessToken)
            } catch (e: Exception) {
                // Any exception from the user lookup or the purchase call is logged and becomes
                // Error.
                DebugLog.e(GetSubscriptionRecordUseCase::class.java.simpleName, e.toString())
                return@withContext UserSubscriptionRecord.Error
            }

            // This second guard covers failures while building the Record, for example from
            // getUserSubscription.
            try {
                when (response) {
                    AvailableUserPurchase.NoPurchaseAvailable -> {
                        UserSubscriptionRecord.Content.UserHasNoPurchase
                    }
                    AvailableUserPurchase.Error -> UserSubscriptionRecord.Error

                    is AvailableUserPurchase.Content -> UserSubscriptionRecord.Content.Record(
                        subscriptionPeriod = SubscriptionPeriodDeterminer.deduceSubscriptionPeriod(
                            response.planType
                        ),
                        subscriptionSource = userRepository.userSubscription
                    )
                }
            } catch (e: Exception) {
                DebugLog.e(GetSubscriptionRecordUseCase::class.java.simpleName, e.toString())
                return@withContext UserSubscriptionRecord.Error
            }
        }
    }

    companion object {
        private const val NO_TOKEN_PROVIDED = ""
    }
}
