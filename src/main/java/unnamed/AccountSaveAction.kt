package unnamed

import com.valbelio.itvplayer.core.model.user.User
import com.valbelio.itvplayer.dataaccess.repositories.account.AccountRepositoryImpl

/** Saves [user] to the repository's local data source. */
fun AccountSaveAction(
  repository: AccountRepositoryImpl,
  user: User
): suspend () -> Unit =
  object: suspend () -> Unit {
    // Nothing is saved until the returned function is invoked. Each invocation saves the same user
    // again.
    override suspend fun invoke() {
      repository.localDataSource.save(user)
    }
  }
