/*
 * Suspending adapter that hands the user and the refreshProfiles flag to
 * AccountRepositoryImpl.refreshUserAndProfilesInParallel and returns its Result unchanged.
 */
package unnamed

import com.valbelio.itvplayer.core.model.user.User
import com.valbelio.itvplayer.dataaccess.repositories.account.AccountRepositoryImpl

class UserRefreshContinuation(
  private val repository: AccountRepositoryImpl,
) {
  suspend operator fun invoke(user: User, refreshProfiles: Boolean): Result<Any?> {
    return repository.refreshUserAndProfilesInParallel(user, refreshProfiles)
  }
}
