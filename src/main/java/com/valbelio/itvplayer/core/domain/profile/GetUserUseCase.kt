package com.valbelio.itvplayer.core.domain.profile

import com.valbelio.itvplayer.core.domain.repositories.UserRepository
import com.valbelio.itvplayer.core.model.user.User
import javax.inject.Inject

/**
 * The signed-in user, or null when signed out.
 */
class GetUserUseCase @Inject constructor(
    private val userRepository: UserRepository
) {
    suspend operator fun invoke(): User? = userRepository.user
}
