/*
 * Reports whether the stored user has a verified email, and treats a missing stored user as false.
 */
package com.valbelio.itvplayer.session

import com.valbelio.itvplayer.repositories.UserRepository
import javax.inject.Inject

class GetUserEmailVerifiedUseCase @Inject constructor(
    private val userRepository: UserRepository
) {

    operator fun invoke(): Boolean {
        return userRepository.getUser()?.hasVerifiedEmail ?: false
    }
}
