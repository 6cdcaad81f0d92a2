/*
 * Activates the account's main profile, without a PIN, on the IO dispatcher unless a current
 * profile already exists; forcing skips that check and always reactivates the main profile.
 */
package com.valbelio.itvplayer.core.domain.profile

import com.valbelio.itvplayer.core.domain.coroutine.CoroutinesDispatcherProvider
import javax.inject.Inject
import kotlinx.coroutines.withContext

class ActivateMainProfileUseCase @Inject constructor(
    private val getCurrentProfileUseCase: GetCurrentProfileUseCase,
    private val getProfilesUseCase: GetProfilesUseCase,
    private val activateProfileUseCase: ActivateProfileUseCase,
    private val dispatcher: CoroutinesDispatcherProvider
) {

    suspend fun activateMainProfile(force: Boolean): Unit =
        withContext(dispatcher.io()) {
            // When forced, the current-profile lookup is skipped, so it cannot throw its
            // not-signed-in exception.
            val activeProfile = if (!force) getCurrentProfileUseCase() else null
            if (activeProfile != null) return@withContext
            // No active profile (or activation forced): activate the main profile
            val profiles = getProfilesUseCase()
            activateProfileUseCase(profiles.mainProfile, pin = null)
        }
}
