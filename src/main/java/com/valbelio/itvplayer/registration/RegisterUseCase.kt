/*
 * Hands the collected registration details to the user session and returns its result unchanged.
 */
package com.valbelio.itvplayer.registration

import com.valbelio.itvplayer.session.UserSession
import javax.inject.Inject

class RegisterUseCase @Inject constructor(private val userSession: UserSession) {

    suspend fun register(data: RegistrationData): Result<Unit> {
        return userSession.register(data)
    }
}
