/*
 * Resends the verification email, either launched in the app scope for the current user or as a
 * suspending call for a given user. The launched path keeps one job and picks its user source by a
 * dev flag.
 */
package com.valbelio.itvplayer.core.domain.registration

import com.valbelio.itvplayer.core.domain.account.ItvAccountManager
import com.valbelio.itvplayer.core.domain.devflags.DevFlags
import com.valbelio.itvplayer.core.domain.devflags.DevFlagsProvider
import com.valbelio.itvplayer.core.domain.repositories.UserRepository
import com.valbelio.itvplayer.core.domain.services.UserService
import com.valbelio.itvplayer.core.model.user.User

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SendVerificationEmailUseCase @Inject constructor(
    private val userRepository: UserRepository,
    private val accountManager: ItvAccountManager,
    private val userService: UserService,
    private val devFlagsProvider: DevFlagsProvider,
    private val appScope: CoroutineScope,
) {
    private var resendJob: Job? = null

    fun resendEmail() {
        // Cancelling first means rapid repeat calls leave only the newest launch running.
        resendJob?.cancel()
        resendJob = appScope.launch {
            val user: User? = if (devFlagsProvider.isDevFlagEnabled(DevFlags.ACCOUNT_MANAGER)) accountManager.user.value else userRepository.user
            // A null user from either source means no email is sent.
            user?.let { userService.sendVerificationEmail(it) }
        }
    }

    suspend fun resendEmail(user: User) = userService.sendVerificationEmail(user)
}
