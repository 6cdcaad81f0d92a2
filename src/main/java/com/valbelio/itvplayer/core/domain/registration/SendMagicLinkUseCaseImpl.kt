/*
 * Requests a passwordless login for an email and turns the service reply into a result. A success
 * yields the pairing code, and each failure becomes an exception.
 */
package com.valbelio.itvplayer.core.domain.registration

import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageWriter
import com.valbelio.itvplayer.core.domain.services.AuthPasswordlessLoginResponse
import com.valbelio.itvplayer.core.domain.services.AuthenticationService

import javax.inject.Inject

class SendMagicLinkUseCaseImpl @Inject constructor(
    private val authenticationService: AuthenticationService,
    private val persistentStorageWriter: PersistentStorageWriter,
) : SendMagicLinkUseCase {
    /**
     * Both error branches throw, so the return type is the pairing code's type, and callers must
     * catch UnknownUserError apart from other Throwables.
     */
    override suspend fun invoke(email: String) = when (val response = authenticationService.passwordlessLogin(email)) {
        is AuthPasswordlessLoginResponse.Success -> response.pairingCode
            .also { persistentStorageWriter.setLastSentMagicLinkCode(it) }
        AuthPasswordlessLoginResponse.UnknownUserError -> throw UnknownUserError()
        is AuthPasswordlessLoginResponse.Error -> throw Throwable(response.error)
    }
}
