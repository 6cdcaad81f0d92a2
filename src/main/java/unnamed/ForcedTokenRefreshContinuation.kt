package unnamed

import com.valbelio.itvplayer.dataaccess.repositories.account.AccountRepositoryImpl

/**
 * Resumes the forced user token refresh of [accountRepository].
 */
class ForcedTokenRefreshContinuation(
    val accountRepository: AccountRepositoryImpl
) {

    /**
     * Always passes null and returns whatever the forced refresh returns.
     */
    suspend operator fun invoke() = accountRepository.triggerForcedUserTokenRefresh(null)
}
