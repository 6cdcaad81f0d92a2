package com.valbelio.itvplayer.core.domain.registration

interface SendMagicLinkUseCase {
    suspend operator fun invoke(email: String)
}
