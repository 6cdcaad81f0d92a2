package com.valbelio.itvplayer.core.domain.account.user

import com.valbelio.itvplayer.core.domain.repositories.UserRepository
import com.valbelio.itvplayer.core.model.user.UserStatus
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * The signed-in state of the current user, as the user repository holds it. Callers read it as the
 * state ([userStatus]) or as a flow ([invoke], [observe]); all three are the same source.
 */
class ObserveCurrentUserStatusUseCase @Inject constructor(
    private val userRepository: UserRepository,
) {
    val userStatus: StateFlow<UserStatus>
        get() = userRepository.userStatus

    operator fun invoke(): Flow<UserStatus> = userStatus

    fun observe(): Flow<UserStatus> = userStatus
}
