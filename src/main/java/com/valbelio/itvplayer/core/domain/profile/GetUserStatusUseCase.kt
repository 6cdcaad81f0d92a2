package com.valbelio.itvplayer.core.domain.profile

import com.valbelio.itvplayer.core.domain.repositories.UserRepository
import com.valbelio.itvplayer.core.model.user.User
import javax.inject.Inject
import io.reactivex.Observable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.rx2.asFlow

/**
 * The user's status each time the user is updated; the current generation's twin of
 * profile.GetUserStatusUseCase.
 */
class GetUserStatusUseCase @Inject constructor(
    private val userRepository: UserRepository
) {

    /** An rx stream never holds null, so its items are taken as non-null statuses. */
    @Suppress("UNCHECKED_CAST")
    fun get(): Flow<User.Status> = (userRepository.getUserUpdateNotifier() as Observable<User.Status>).asFlow()
}
