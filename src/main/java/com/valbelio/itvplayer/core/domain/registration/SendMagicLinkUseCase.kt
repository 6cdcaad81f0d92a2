package com.valbelio.itvplayer.core.domain.registration

interface SendMagicLinkUseCase {
    suspend fun invoke(email: String)
}
