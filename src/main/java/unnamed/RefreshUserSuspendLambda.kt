/*
 * A suspending function object that passes a user and a force-cache flag to the account
 * repository's sequential refresh of the user and profiles, and returns that result.
 */
package unnamed

import com.valbelio.itvplayer.core.model.user.User
import com.valbelio.itvplayer.dataaccess.repositories.account.AccountRepositoryImpl

internal class RefreshUserSuspendLambda(
  private val accountRepository: AccountRepositoryImpl,
) : suspend (User, Boolean) -> Any? {
  override suspend fun invoke(user: User, shouldForceUpdateCache: Boolean): Any? =
    accountRepository.refreshUserAndProfilesInSequence(user, shouldForceUpdateCache)
}
