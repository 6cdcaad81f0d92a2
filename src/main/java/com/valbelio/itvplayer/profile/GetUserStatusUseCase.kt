/*
 * Exposes the user repository's status-change notifications as a coroutine Flow by converting the
 * RxJava source with asFlow.
 */
package com.valbelio.itvplayer.profile

import com.valbelio.itvplayer.entities.user.User
import com.valbelio.itvplayer.repositories.UserRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.rx2.asFlow

class GetUserStatusUseCase @Inject constructor(
    private val userRepository: UserRepository
) {

    fun get(): Flow<User.Status> = userRepository.userUpdateNotifier().asFlow()
}
