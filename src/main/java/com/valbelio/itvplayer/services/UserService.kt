/*
 * Declares user actions: accepting the privacy policy and sending a verification email.
 */
package com.valbelio.itvplayer.services

import com.valbelio.itvplayer.entities.user.User
import io.reactivex.Completable

interface UserService {

    fun acceptPrivacyPolicy(user: User): Completable

    suspend fun sendVerificationEmail(user: User): Result<Unit>
}
