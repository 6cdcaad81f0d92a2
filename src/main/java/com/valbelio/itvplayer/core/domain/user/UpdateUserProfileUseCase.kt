/*
 * Passes the registration data to the user session's profile update and returns its result
 * unchanged.
 */
package com.valbelio.itvplayer.core.domain.user

import com.valbelio.itvplayer.core.domain.registration.RegistrationData
import com.valbelio.itvplayer.core.domain.session.UserSession

import javax.inject.Inject

class UpdateUserProfileUseCase @Inject constructor(private val userSession: UserSession) {

    suspend operator fun invoke(data: RegistrationData): Result<Unit> {
        return userSession.updateUserProfile(data)
    }
}
