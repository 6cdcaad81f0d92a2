/*
 * Forwards the email and password to the user session and returns its result unchanged.
 */
package com.valbelio.itvplayer.registration

import com.valbelio.itvplayer.session.UserSession
import javax.inject.Inject

class LoginUseCase @Inject constructor(private val userSession: UserSession) {

    suspend fun login(email: String, password: String): Result<Unit> {
        return userSession.login(email, password)
    }
}
