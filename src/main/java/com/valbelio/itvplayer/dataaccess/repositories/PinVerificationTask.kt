/*
 * Checks a PIN for the main profile against the locally stored PIN only when offline is preferred
 * and the repository reports offline. Otherwise the profiles service checks it. Success returns
 * true; every mismatch throws PinInvalidException.
 */
package com.valbelio.itvplayer.dataaccess.repositories

import com.valbelio.itvplayer.core.domain.error.PinInvalidException

private suspend fun PinVerificationTask(repository: ProfilesRepositoryImpl, preferOffline: Boolean, pin: String): Boolean {
    val (user, mainProfile) = repository.getUserAndMainProfile()
    if (!preferOffline || !repository.getOffline()) {
        val isPinVerified = repository.profilesService.verifyUserProfilePin(user, mainProfile.id, pin)
        if (isPinVerified) {
            val pinSaved = repository.profilesPinPersister.savePin(user.id, mainProfile.id, pin)
            // A PIN the service accepts is still rejected if it cannot be saved, since later
            // offline checks compare against the saved copy.
            if (!pinSaved) throw PinInvalidException()
            return true
        }
        throw PinInvalidException()
    }

    // Offline: compare against the locally stored PIN
    val storedPin = repository.profilesPinPersister.readPin(user.id, mainProfile.id)
    
    if (storedPin == pin) {
        return true
    }

    throw PinInvalidException()
}
