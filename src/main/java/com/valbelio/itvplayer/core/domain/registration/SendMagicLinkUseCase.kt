package com.valbelio.itvplayer.core.domain.registration

interface SendMagicLinkUseCase {
    /** Sends a sign-in link to [email]; gives the link's code. */
    suspend operator fun invoke(email: String): String
}
