/*
 * Clears the selected profile through the profiles repository, switching to the IO dispatcher so
 * callers on any coroutine context can invoke it directly.
 */
package com.valbelio.itvplayer.profile

import com.valbelio.itvplayer.coroutine.CoroutinesDispatcherProvider
import com.valbelio.itvplayer.repositories.ProfilesRepository
import javax.inject.Inject
import kotlinx.coroutines.withContext

class ResetCurrentProfileUseCase @Inject constructor(
    private val profilesRepository: ProfilesRepository,
    private val dispatcher: CoroutinesDispatcherProvider
) {
    suspend operator fun invoke() {
        withContext(dispatcher.io()) {
            profilesRepository.clearSelectedProfile()
        }
    }
}
