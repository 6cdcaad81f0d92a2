/*
 * Publishes the given profile as the selected profile through the repository's shared state.
 */
package com.valbelio.itvplayer.dataaccess.repositories

import com.valbelio.itvplayer.core.model.profiles.Profile

private suspend fun ProfileEmitter(repository: ProfilesRepositoryImpl, profile: Profile) =
    repository.selectedProfileState.emit(profile)
