/*
 * Use case that signs in with a pairing code and returns nothing.
 */
package com.valbelio.itvplayer.core.domain.registration

interface PasswordlessLoginUseCase {
    suspend operator fun invoke(pairingCode: String)
}
