/*
 * Activates a profile remotely and falls back to a queued offline activation when the call fails
 * for network reasons. A success status stores the new tokens and selects the profile. An error
 * status first starts a forced user refresh or a database sync, depending on its exception, and
 * then rethrows. Timeout and IO failures, or an already offline repository, store the request in
 * waitingToActivate, select the profile anyway and report true; any other exception propagates to
 * the caller.
 */
package com.valbelio.itvplayer.dataaccess.repositories

import com.valbelio.itvplayer.core.domain.error.ProfileActivationException
import com.valbelio.itvplayer.core.domain.error.ProfileActivationInvalidGrantException
import com.valbelio.itvplayer.core.domain.error.ProfileNotFoundException
import com.valbelio.itvplayer.core.model.profiles.ActivateProfileStatus
import com.valbelio.itvplayer.core.model.profiles.Profile
import com.valbelio.itvplayer.core.model.user.User

import java.io.IOException
import java.net.SocketTimeoutException
import java.util.concurrent.TimeoutException

internal suspend fun ProfilesRepositoryImpl.activateProfileCoroutine(
    pin: String,
    user: User,
    profile: Profile
): Boolean {
    // Any earlier queued activation is dropped first, so a call that ends by throwing a
    // non-network exception leaves nothing queued.
    waitingToActivate = null
    // A local copy, so a network failure in the catch can switch this call to offline handling
    // without touching the repository's own flag.
    var offline = this.offline
    if (!offline) {
        try {
            when (val status = activeProfileService.activateProfile(pin, user, profile.id)) {
                is ActivateProfileStatus.Success -> {
                    if (updateUserTokens(status, user)) {
                        setSelectedProfile(profile)
                        return@activateProfileCoroutine true
                    } else {
                        throw ProfileActivationException()
                    }
                }

                is ActivateProfileStatus.Error -> {
                    // An Error status without an exception reports false instead of throwing.
                    val exception = status.exception ?: return@activateProfileCoroutine false
                    when (exception) {
                        is ProfileActivationInvalidGrantException -> triggerForcedUserRefresh()

                        is ProfileNotFoundException -> syncApiToDatabase()

                        else -> {} // No-op
                    }
                    // Exceptions thrown inside the try, this one included, pass through the catch
                    // below, which rethrows everything except timeout and IO types.
                    throw exception
                }

                else -> throw ProfileActivationException()
            }
        } catch (e: Exception) {
            // Only use offline case when there is no network (socket timeout, IO Exception or timeout)
            offline = when (e) {
                is SocketTimeoutException,
                is IOException,
                is TimeoutException -> true

                else -> throw e
            }
        }
    }
    // True either because the repository was offline up front or because the remote call failed
    // with a network exception; the profile is selected even though the server never confirmed it.
    if (offline) {
        waitingToActivate = ProfilesRepositoryImpl.ActivateProfile(user, profile, pin)
        setSelectedProfile(profile)
        return true
    }
    return false
}
