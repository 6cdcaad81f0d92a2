/*
 * Enriches a user with entitlement data by issuing two requests at once on the IO dispatcher, one
 * for available and one for purchased entitlements, each with a content-scoped token. Each fetch
 * turns a thrown exception into null, so a network failure never escapes as an exception. The two
 * responses are combined through the authentication parser into a UserResponse. That UserResponse
 * holds the updated user and one success flag per request. Both branches return Result.success, so
 * callers detect partial failure through the flags.
 */
package com.valbelio.itvplayer.services.account.services

import com.valbelio.itvplayer.core.domain.services.UserEntitlementService
import com.valbelio.itvplayer.core.domain.services.account.UserResponse
import com.valbelio.itvplayer.core.model.user.User
import com.valbelio.itvplayer.services.account.api.AccountEntitlementsApiFactory
import com.valbelio.itvplayer.services.account.parsers.AccountAuthenticationResponseParser
import com.valbelio.itvplayer.services.account.serial.responses.AvailableEntitlementsResponse
import com.valbelio.itvplayer.services.account.serial.responses.PurchasedEntitlementsResponse
import com.valbelio.itvplayer.services.common.requests.TokenScope
import com.valbelio.itvplayer.services.common.requests.createAuthorisationToken

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

import retrofit2.Response

/**
 * Entitlement service implementation.
 */
class UserEntitlementServiceImpl @Inject constructor(
    accountEntitlementsApiFactory: AccountEntitlementsApiFactory,
    private val authenticationParser: AccountAuthenticationResponseParser,
    private val ioDispatcher: CoroutineDispatcher
) : UserEntitlementService {

    /**
     * Created once per service instance and shared by both concurrent requests.
     */
    private val api = accountEntitlementsApiFactory.create()

    /**
     * Fetches available and purchased entitlements in parallel and updates the user with them.
     * A 404 for purchased entitlements is treated as a successful request.
     *
     * @param user
     */
    override suspend fun enrichUserWithEntitlements(user: User): Result<UserResponse> {
        return withContext(ioDispatcher) {
            // Both requests are started before either is awaited, so they run in parallel.
            // Awaiting them in order does not serialise them.
            val availableEntitlementsDeferred = async { getAvailableEntitlements(user) }
            val purchasedEntitlementsDeferred = async { getPurchasedEntitlements(user) }

            val availableEntitlements = availableEntitlementsDeferred.await()
            val purchasedEntitlements = purchasedEntitlementsDeferred.await()

            // Both null means both requests threw. The user is returned untouched with both flags
            // false, and the parser is not called.
            if (availableEntitlements == null && purchasedEntitlements == null) {
                Result.success(UserResponse(user, false, false))
            } else {
                // A null response, meaning the request threw, counts as failed.
                val availableEntitlementsSucceeded = availableEntitlements?.isSuccessful ?: false
                // Only the purchased request treats 404 as success. For example, available 200 and
                // purchased 404 give true and true, while available 500 gives false.
                val purchasedEntitlementsSucceeded = purchasedEntitlements != null &&
                    (purchasedEntitlements.isSuccessful || purchasedEntitlements.code() == 404)
                Result.success(
                    UserResponse(
                        authenticationParser.updateUserEntitlements(
                            user,
                            availableEntitlements?.body(),
                            purchasedEntitlements?.body()
                        ),
                        availableEntitlementsSucceeded,
                        purchasedEntitlementsSucceeded
                    )
                )
            }
        }
    }

    /** Returns null if the request throws. */
    private suspend fun getAvailableEntitlements(user: User): Response<AvailableEntitlementsResponse>? =
        runCatching {
            // A fresh content-scoped token is built from the user for each request.
            api.getAvailableEntitlements(user.createAuthorisationToken(TokenScope.CONTENT))
        }.getOrNull()

    /** Returns null if the request throws. */
    private suspend fun getPurchasedEntitlements(user: User): Response<PurchasedEntitlementsResponse>? =
        runCatching {
            // The purchased request also needs the user id, unlike the available request.
            api.getPurchasedEntitlements(
                user.createAuthorisationToken(TokenScope.CONTENT),
                user.id
            )
        }.getOrNull()
}
