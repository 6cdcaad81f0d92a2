/*
 * Changes or clears the main profile's PIN through the profiles service, then saves it locally and
 * resyncs from the API. A null pin removes protection. On failure the data is still resynced
 * before PinUpdateException is thrown.
 */
package com.valbelio.itvplayer.dataaccess.repositories

import com.valbelio.itvplayer.core.domain.error.PinUpdateException
import com.valbelio.itvplayer.core.domain.services.ServicesResponse
import com.valbelio.itvplayer.core.model.profiles.ProtectionLevel
import com.valbelio.itvplayer.core.model.profiles.types.MainProfile

private suspend fun ChangeUserPinTask(repository: ProfilesRepositoryImpl, pin: String?): Boolean {
    val (user, mainProfile) = repository.getUserAndMainProfile()
    val protectionLevel = if (pin == null) ProtectionLevel.NONE else ProtectionLevel.PROFILE_AND_CONTENT
    // The cast assumes the main profile is a MainProfile; any other type throws ClassCastException
    // before the service is called.
    val updatedProfile = (mainProfile as MainProfile).copy(protectionLevel = protectionLevel)
    return when (repository.profilesService.updateUserProfile(user, updatedProfile, updatePin = true, newPin = pin).status) {
        ServicesResponse.Status.SUCCESS -> {
            repository.persistPin(pin, user, updatedProfile)
            repository.syncApiToDatabase()

            true
        }

        ServicesResponse.Status.FAILED -> {
            repository.syncApiToDatabase()

            throw PinUpdateException()
        }
    }
}
