/*
 * Delegates to the session's revalidation and passes the flag through, which defaults to no forced
 * revalidation.
 */
package com.valbelio.itvplayer.registration

import com.valbelio.itvplayer.session.UserSession
import javax.inject.Inject

class RefreshUserUseCase @Inject constructor(private val userSession: UserSession) {

    suspend fun refreshUser(forceRevalidation: Boolean = false): Boolean {
        return userSession.reValidateUser(forceRevalidation)
    }
}
