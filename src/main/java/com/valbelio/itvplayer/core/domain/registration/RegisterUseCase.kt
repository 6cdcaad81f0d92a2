/*
 * Passes email status checks and registration requests straight to the user session and returns
 * its Results unchanged.
 */
package com.valbelio.itvplayer.core.domain.registration

import com.valbelio.itvplayer.core.domain.services.UserEmailStatus
import com.valbelio.itvplayer.core.domain.session.UserSession
import javax.inject.Inject

class RegisterUseCase @Inject constructor(private val userSession: UserSession) {

    suspend fun checkEmailStatus(email: String): Result<UserEmailStatus> {
        return userSession.checkEmailStatus(email)
    }

    suspend fun register(data: RegistrationData): Result<Unit> {
        return userSession.register(data)
    }
}
