/*
 * Activates the main profile on the IO dispatcher by loading the user's profiles and activating
 * the main one without a PIN.
 */
package com.valbelio.itvplayer.profile

import com.valbelio.itvplayer.coroutine.CoroutinesDispatcherProvider
import javax.inject.Inject
import kotlinx.coroutines.withContext

class ActivateMainProfileUseCase @Inject constructor(
    private val getProfilesUseCase: GetProfilesUseCase,
    private val activateProfileUseCase: ActivateProfileUseCase,
    private val dispatcher: CoroutinesDispatcherProvider
) {

    suspend operator fun invoke(): Boolean = withContext(dispatcher.io()) {
        // Throws if no user is signed in or no main profile exists; kids profiles are ignored.
        val (mainProfile, _) = getProfilesUseCase.invoke()
        activateProfileUseCase.invoke(mainProfile, pin = null)
    }
}
