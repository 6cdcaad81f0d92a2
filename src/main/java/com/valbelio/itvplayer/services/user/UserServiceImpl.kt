/*
 * Calls the user endpoints of UserServiceApi, sending the user's id and a CONTENT-scoped token
 * derived from the User. Privacy-policy acceptance follows an RxJava path and the verification
 * email a coroutine path, and the two report failure differently to their callers.
 */
package com.valbelio.itvplayer.services.user

import com.valbelio.itvplayer.core.domain.coroutine.CoroutinesDispatcherProvider
import com.valbelio.itvplayer.core.domain.infrastructure.logging.Logger
import com.valbelio.itvplayer.core.domain.services.UserService
import com.valbelio.itvplayer.core.domain.session.EmailVerificationException
import com.valbelio.itvplayer.core.domain.utils.safeApiCall
import com.valbelio.itvplayer.core.model.user.User
import com.valbelio.itvplayer.services.common.requests.TokenScope
import com.valbelio.itvplayer.services.common.requests.createAuthorisationToken
import io.reactivex.Completable

/**
 * Implementation of [UserService] backed by [UserServiceApi].
 */
class UserServiceImpl(
    private val api: UserServiceApi,
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val logger: Logger
) : UserService {

    /**
     * An error is logged and then swallowed by onErrorComplete, so the returned Completable
     * completes whether or not the request succeeded.
     */
    override fun acceptPrivacyPolicy(user: User): Completable {
        return api.privacyPolicy(
                token = user.createAuthorisationToken(TokenScope.CONTENT),
                userId = user.id
            )
            .doOnError { exception ->
                logger.e(UserServiceImpl::class.java.simpleName, "Failed to accept privacy policy", exception)
            }
            .onErrorComplete()
    }

    /**
     * The request runs as a block passed to safeApiCall with the io dispatcher. The block finishes
     * normally on success and throws otherwise.
     */
    override suspend fun sendVerificationEmail(user: User): Result<Unit> {
        return safeApiCall(dispatcherProvider.io()) {
            val response = api.sendVerificationEmail(
                token = user.createAuthorisationToken(TokenScope.CONTENT),
                userId = user.id
            )

            // Only 204 counts as success. For example, a 200 response, even with a body, still
            // throws EmailVerificationException.
            if (response.code() != HTTP_NO_CONTENT) {
                throw EmailVerificationException()
            }
        }
    }
}
