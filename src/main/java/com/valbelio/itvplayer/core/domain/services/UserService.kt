/*
 * Accepts the privacy policy as an RxJava Completable and sends verification emails.
 */
package com.valbelio.itvplayer.core.domain.services

import com.valbelio.itvplayer.core.model.user.User
import io.reactivex.Completable

interface UserService {
    fun acceptPrivacyPolicy(user: User): Completable

    suspend fun sendVerificationEmail(user: User): Result<Unit>
}
