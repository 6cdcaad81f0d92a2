package com.valbelio.itvplayer.core.domain.registration

interface PasswordlessLoginUseCase {
    suspend fun invoke(pairingCode: String)
}
