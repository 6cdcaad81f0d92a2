package com.valbelio.itvplayer.core.domain.services

import com.valbelio.itvplayer.core.domain.registration.RegistrationData

/**
 * The registration service: what an email address is known as, and new account sign-up.
 */
interface RegistrationService {
    suspend fun checkEmailStatus(email: String): Result<UserEmailStatus>

    suspend fun register(registrationData: RegistrationData): Result<Unit>
}
